package app.physics.main.ui.removeads;

import androidx.lifecycle.Observer;

import com.alpha.physics.ui.removeads.RemoveAdsActivity;
import com.android.billingclient.api.ProductDetails;

/** Hands the billing state's product to the remove-ads screen's view model and shows its price. */
public final class BillingStateObserver implements Observer<ProductDetails> {
    public final RemoveAdsActivity activity;

    public BillingStateObserver(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ProductDetails product) {
        activity.getRemoveAdsViewModel().product.setValue(product);
        if (product != null && product.getOneTimePurchaseOfferDetails() != null) {
            activity.binding.priceView.setText(product.getOneTimePurchaseOfferDetails().getFormattedPrice());
        }
    }
}
