package app.physics.main.ui.removeads;

import android.widget.Toast;

import com.alpha.physics.R;
import com.alpha.physics.ui.removeads.RemoveAdsActivity;
import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells the user when a purchase could not be made (any response code but OK). */
public final class PurchaseStatusHandler implements Function1<Integer, Unit> {
    public final RemoveAdsActivity activity;

    public PurchaseStatusHandler(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer status) {
        if (status != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(activity, R.string.something_went_wrong_try_later, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
