/*
 * Fetches each response field from the remote side with an argument-free call whose code picks the
 * field: 1 adapter name, 2 response id, 3 adapter responses, 4 loaded adapter, 5 extras, 6 request
 * id. ResponseInfoStub.W3 answers with the same numbering. Every getter reads its value before
 * recycling the reply, since a recycled Parcel must not be read again.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.va_2;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends ta_2 implements ResponseInfo {

    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = U1(Z(), 5);
        Bundle extras = (Bundle) va_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final String getMediationAdapterName() {
        Parcel reply = U1(Z(), 1);
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final AdapterResponseParcel getLoadedAdapter() {
        Parcel reply = U1(Z(), 4);
        AdapterResponseParcel adapterParcel = (AdapterResponseParcel) va_2.a(reply, AdapterResponseParcel.CREATOR);
        reply.recycle();
        return adapterParcel;
    }

    @Override
    public final String getRequestId() {
        Parcel reply = U1(Z(), 6);
        String requestId = reply.readString();
        reply.recycle();
        return requestId;
    }

    @Override
    public final String getResponseId() {
        Parcel reply = U1(Z(), 2);
        String responseId = reply.readString();
        reply.recycle();
        return responseId;
    }

    @Override
    public final List getAdapterResponses() {
        Parcel reply = U1(Z(), 3);
        // createTypedArrayList gives null rather than an empty list when the sender wrote a null
        // list.
        ArrayList list = reply.createTypedArrayList(AdapterResponseParcel.CREATOR);
        reply.recycle();
        return list;
    }
}
