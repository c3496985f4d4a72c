/*
 * Receives paid-event calls and discards them. Code 1 reads and drops the event, and code 2
 * answers 1, matching isEnabled. asInterface turns a binder into a listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.va_2;

public final class PaidEventListenerStub extends ua_2 implements OnPaidEventListener {

    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * Returns null for a null binder, the local object when the binder lives in this process, and
     * a new PaidEventListenerProxy otherwise.
     */
    public static OnPaidEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (iface instanceof OnPaidEventListener) {
            return (OnPaidEventListener) iface;
        }

        return new PaidEventListenerProxy(binder);
    }

    @Override
    public final void onPaidEvent(PaidEventParcel paidEvent) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean W3(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // the event is read and discarded
                PaidEventParcel paidEvent = (PaidEventParcel) va_2.a(data, PaidEventParcel.CREATOR);
                va_2.b(data);
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                ClassLoader loader = va_2.a;
                // Writes 1 directly rather than calling isEnabled, so changing isEnabled does not
                // change what remote callers see.
                reply.writeInt(1);
                return true;
            default:
                return false;
        }
    }
}
