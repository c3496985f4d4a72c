/*
 * Wraps a fetch request and this loader in a LoadBlock, runs it through TaskRunner.runAsync on a
 * scope built from the shared dispatcher, and returns a future.
 */
package app.fetch;

import dispatch.DispatcherHolder;

import futures.ResultFuture;

import requests.DefaultTaskRunner;
import requests.FetchRequest;

import scope.ScopeFactory;

import tasks.TaskRunner;

public final class RequestLoader {

    public final TaskRunner scope;

    public RequestLoader(DefaultTaskRunner scope) {
        this.scope = scope;
    }

    public ResultFuture load(final FetchRequest request) {
        // The future from runAsync is passed through c_2.a before it is returned.
        return com.bumptech.glide.c_2.a(TaskRunner.runAsync(ScopeFactory.create(DispatcherHolder.dispatcher), new LoadBlock(this, request, null)));
    }
}
