/*
 * Receives incoming calls for the ad factory and dispatches them by transaction code in W3. Each
 * case reads its arguments from data in the exact order the caller wrote them. It then forwards
 * them to a ClientApi method, builds the object inline, or, for codes 4 and 7, answers null. Every
 * forwarding case casts this to ClientApi, so a concrete subclass must also be a ClientApi, or
 * those cases throw ClassCastException. Codes 4, 7, 11 and 17 write their reply inside the case
 * and return early instead of reaching the shared tail.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.ki1;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.w80;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.xl;

import java.util.HashMap;

import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public abstract class AdClientApiStub extends ua_2 implements AdClientApi {

    public AdClientApiStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean W3(int code, Parcel data, Parcel reply) {
        IInterface result;
        switch (code) {
            case 1: {
                // The layout is context binder, request, string, xl binder, int, in that order.
                // Reordering these reads without changing the sender shifts every later field.
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                AdRequestParcel p1 = (AdRequestParcel) va_2.a(data, AdRequestParcel.CREATOR);
                String p2 = data.readString();
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).c3(p0, p1, p2, p3, p4);
                break;
            }

            // Codes 1, 2 and 13 share the same argument layout and differ only in the ClientApi
            // method they forward to.
            case 2: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                AdRequestParcel p1 = (AdRequestParcel) va_2.a(data, AdRequestParcel.CREATOR);
                String p2 = data.readString();
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).m2(p0, p1, p2, p3, p4);
                break;
            }

            // Codes 3 and 12 carry no request parcel, so the string follows the context binder
            // directly.
            case 3: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                String p2 = data.readString();
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).u3(p0, p2, p3, p4);
                break;
            }

            // Codes 4 and 7 consume the context binder but answer with null whatever its value.
            case 4:
            case 7: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                va_2.b(data);
                reply.writeNoException();
                va_2.e(reply, null);
                return true;
            }

            case 5: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                WrappedObject p2 = ObjectWrapper.asInterface(data.readStrongBinder());
                va_2.b(data);
                result = ((ClientApi) this).E3(p0, p2);
                break;
            }

            // Code 6 builds its result inline instead of calling ClientApi. The unwrapped context
            // goes with the xl value and int to mw.b, and the object read through ixVar.a()
            // becomes the result.
            case 6: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                Context context = (Context) ObjectWrapper.unwrap(p0);
                ex exVar = mw.b(context, p3, p4);
                ix ixVar = new ix(exVar.c);
                // getClass() throws NullPointerException when the unwrapped context is null, so a
                // missing context fails here, before it is stored in ixVar.b and before ixVar.a()
                // runs.
                context.getClass();
                ixVar.b = context;
                er0 manager = (er0) ((ki1) ixVar.a().B).b();
                result = manager;
                break;
            }

            case 8: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                va_2.b(data);
                result = ((ClientApi) this).T(p0);
                break;
            }

            case 9: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).p0(p0, p4);
                break;
            }

            // Code 10 reads a request and a string like code 1, but has no xl binder between the
            // string and the int.
            case 10: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                AdRequestParcel p1 = (AdRequestParcel) va_2.a(data, AdRequestParcel.CREATOR);
                String p2 = data.readString();
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).H2(p0, p1, p2, p4);
                break;
            }

            // Code 11 unwraps three wrapped objects as a View and two HashMaps. If any holds
            // another type, the cast throws ClassCastException before reply is written.
            case 11: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                WrappedObject p2 = ObjectWrapper.asInterface(data.readStrongBinder());
                WrappedObject p3 = ObjectWrapper.asInterface(data.readStrongBinder());
                va_2.b(data);
                View view = (View) ObjectWrapper.unwrap(p0);
                HashMap map1 = (HashMap) ObjectWrapper.unwrap(p2);
                HashMap map2 = (HashMap) ObjectWrapper.unwrap(p3);
                w80 proxy = new w80(view, map1, map2);
                reply.writeNoException();
                va_2.e(reply, proxy);
                return true;
            }

            case 12: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                String p2 = data.readString();
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).B3(p0, p2, p3, p4);
                break;
            }

            case 13: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                AdRequestParcel p1 = (AdRequestParcel) va_2.a(data, AdRequestParcel.CREATOR);
                String p2 = data.readString();
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).P3(p0, p1, p2, p3, p4);
                break;
            }

            // Codes 14 and 15 both read context, xl binder and int, and differ only in the
            // ClientApi method called.
            case 14: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).q1(p0, p3, p4);
                break;
            }

            case 15: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                result = ((ClientApi) this).K1(p0, p3, p4);
                break;
            }

            // Code 16 reads one more binder after the int and turns it into a tj listener before
            // building its result inline, like code 6.
            case 16: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                IBinder listenerBinder = data.readStrongBinder();
                tj p2 = null;
                // A null binder leaves p2 null. When the binder lives in this process,
                // queryLocalInterface returns the local tj object; otherwise it is wrapped in a
                // new rj with the listener descriptor.
                if (listenerBinder != null) {
                    IInterface iface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (iface instanceof tj) {
                        p2 = (tj) iface;
                    } else {
                        p2 = new rj(listenerBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener", 0);
                    }
                }
                va_2.b(data);
                Context context = (Context) ObjectWrapper.unwrap(p0);
                ex exVar = mw.b(context, p3, p4);
                // both the context and the listener are required
                context.getClass();
                p2.getClass();
                rc0 manager = (rc0) new mx(exVar.c, context, p2).e.b();
                result = manager;
                break;
            }

            case 17: {
                WrappedObject p0 = ObjectWrapper.asInterface(data.readStrongBinder());
                xl p3 = wl.X3(data.readStrongBinder());
                int p4 = data.readInt();
                va_2.b(data);
                // Code 17 forwards to M0 and writes the tester itself instead of going through
                // result, then returns.
                OutOfContextTester helper = ((ClientApi) this).M0(p0, p3, p4);
                reply.writeNoException();
                va_2.e(reply, helper);
                return true;
            }

            // Unknown codes return false and leave reply untouched.
            default:
                return false;
        }

        // The no-exception header goes before the result because the reading side checks for an
        // exception before reading the payload.
        reply.writeNoException();
        va_2.e(reply, result);
        return true;
    }
}
