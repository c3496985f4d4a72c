/*
 * Defines a binder interface with one call, notifyEvent, that takes no arguments and returns
 * nothing.
 */
package ads.client;

import android.os.IInterface;

public interface EventCallback extends IInterface {
    void notifyEvent();
}
