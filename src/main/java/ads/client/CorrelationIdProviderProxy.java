/*
 * Binds a remote binder to the correlation id provider descriptor and adds no methods beyond those
 * of ta_2.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ta_2;

public final class CorrelationIdProviderProxy extends ta_2 {

    public CorrelationIdProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
