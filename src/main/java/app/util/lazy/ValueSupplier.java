/*
 * Interface that yields one untyped Object from get().
 */
package app.util.lazy;

public interface ValueSupplier {
    Object get();
}
