/*
 * Sends notifyEvent across the binder as transaction code 1, adding nothing to the parcel from Z()
 * before handing it to W2.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ta_2;

public final class EventCallbackProxy extends ta_2 implements EventCallback {

    public EventCallbackProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    @Override
    public final void notifyEvent() {
        Parcel params = Z();
        W2(params, 1);
    }
}
