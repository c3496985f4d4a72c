/*
 * Forwards each full-screen callback across the binder under its own transaction code: 1 failed to
 * show, 2 shown, 3 dismissed, 4 clicked, 5 impression. This matches the numbering
 * FullScreenCallbackStub.W3 dispatches on. Only onAdFailedToShow adds an argument, writing the
 * error before sending, so the receiving side reads an argument for code 1 alone.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.va_2;

public final class FullScreenCallbackProxy extends ta_2 implements FullScreenContentCallback {

    public FullScreenCallbackProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    @Override
    public final void onAdImpression() {
        Parcel params = Z();
        W2(params, 5);
    }

    @Override
    public final void onAdDismissed() {
        Parcel params = Z();
        W2(params, 3);
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel error) {
        Parcel params = Z();
        va_2.c(params, error);
        W2(params, 1);
    }

    @Override
    public final void onAdShown() {
        Parcel params = Z();
        W2(params, 2);
    }

    @Override
    public final void onAdClicked() {
        Parcel params = Z();
        W2(params, 4);
    }
}
