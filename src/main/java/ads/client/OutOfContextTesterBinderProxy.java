/*
 * Requests an OutOfContextTester from a remote service in one call. It writes the context, the
 * adapter creator and a fixed int, sends code 1 through U1, and turns the returned binder into a
 * tester.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.xl;

import wrapper.ObjectWrapper;

public final class OutOfContextTesterBinderProxy extends ta_2 {

    public OutOfContextTesterBinderProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public final OutOfContextTester getOutOfContextTester(ObjectWrapper context, xl adapterCreator) {
        Parcel data = Z();
        va_2.e(data, context);
        va_2.e(data, adapterCreator);
        data.writeInt(234310000);

        Parcel reply = U1(data, 1);

        // A null binder yields null. A binder from this process is returned as the local object,
        // and any other is wrapped in an OutOfContextTesterProxy.
        IBinder result = reply.readStrongBinder();
        OutOfContextTester testerResult = null;

        if (result != null) {
            IInterface iface = result.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (iface instanceof OutOfContextTester) {
                testerResult = (OutOfContextTester) iface;
            } else {
                testerResult = new OutOfContextTesterProxy(result);
            }
        }

        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return testerResult;
    }
}
