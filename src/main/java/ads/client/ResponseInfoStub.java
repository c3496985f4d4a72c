/*
 * Answers ResponseInfo calls arriving over the binder by reading fields of the k20 that this
 * object must be. asInterface turns a binder into a ResponseInfo. W3 codes match
 * ResponseInfoProxy: 1, 2 and 6 write strings, 3 a typed list, 4 the result of f() and 5 a
 * Parcelable. Other codes return false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.va_2;

public abstract class ResponseInfoStub extends ua_2 implements ResponseInfo {

    public ResponseInfoStub(String descriptor) {
        super(descriptor);
    }

    /**
     * A null binder gives null, a binder of this process gives the local ResponseInfo, and any
     * other is wrapped in a ResponseInfoProxy.
     */
    public static ResponseInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (iface instanceof ResponseInfo) {
            return (ResponseInfo) iface;
        }

        return new ResponseInfoProxy(binder);
    }

    @Override
    public final boolean W3(int code, Parcel data, Parcel reply) {
        String result;
        switch (code) {
            case 1:
                // Each case casts this to k20, so an implementation that is not a k20 throws
                // ClassCastException on its first call.
                k20 stubImpl1 = (k20) this;
                reply.writeNoException();
                result = stubImpl1.u;
                reply.writeString(result);
                return true;
            case 2:
                k20 stubImpl2 = (k20) this;
                reply.writeNoException();
                result = stubImpl2.v;
                reply.writeString(result);
                return true;
            case 3:
                k20 stubImpl3 = (k20) this;
                reply.writeNoException();
                reply.writeTypedList(stubImpl3.y);
                return true;
            case 4:
                k20 stubImpl4 = (k20) this;
                // Unlike the other cases, f() runs before the no-exception header is written, so
                // anything it throws escapes before reply is touched.
                AdapterResponseParcel adapterResponse = stubImpl4.f();
                reply.writeNoException();
                va_2.d(reply, adapterResponse);
                return true;
            case 5:
                k20 stubImpl5 = (k20) this;
                reply.writeNoException();
                Parcelable extras = stubImpl5.C;
                va_2.d(reply, extras);
                return true;
            case 6:
                k20 stubImpl6 = (k20) this;
                reply.writeNoException();
                result = stubImpl6.w;
                reply.writeString(result);
                return true;
            default:
                return false;
        }
    }

}
