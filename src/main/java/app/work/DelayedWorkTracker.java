/*
 * Holds a work configuration and a scheduler passed in at construction, together with a map for
 * scheduled work that starts empty for each instance.
 */
package app.work;

import java.util.HashMap;

import app.work.model.WorkLogger;

import app.work.scheduling.WorkScheduler;

public final class DelayedWorkTracker {

    public static final String TAG = WorkLogger.tag("DelayedWorkTracker");

    public final WorkConfiguration 	config;
    public final WorkScheduler 		scheduler;
    public final HashMap 			scheduledWork;

    public DelayedWorkTracker(WorkConfiguration configuration,
                              WorkScheduler scheduler) {
        this.config = configuration;
        this.scheduler = scheduler;
        this.scheduledWork = new HashMap<>();
    }
}
