/*
 * Callback interface that takes one value through deliver.
 */
package app.util.lazy;

public interface ResultCallback {

    void deliver(Object expiringValue);
}
