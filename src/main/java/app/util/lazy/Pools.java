/*
 * Builds BindingIncludes objects. Each pairs a new BoundedPool of the given size with the callback
 * and the one Dispatcher shared by every object created here.
 */
package app.util.lazy;

import compat.BindingIncludes;

import dispatch.Dispatcher;

import util.BoundedPool;

public abstract class Pools {
    public static final Dispatcher sharedDispatcher = new Dispatcher();

    public static BindingIncludes create(int size, ValueSupplier callback) {
        Dispatcher dispatcher = sharedDispatcher;
        // 21 selects this variant of the shared class
        return new BindingIncludes(new BoundedPool(size), callback, dispatcher, 21);
    }
}
