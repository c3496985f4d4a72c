package app.physics.main.ui.removeads;

import com.alpha.physics.ui.removeads.RemoveAdsActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import event.ClickEvent;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Launches the purchase flow for the product the user chose and posts the flow's response code. */
public final class ProductDetailsHandler implements Function1<ProductDetails, Unit> {
    public final RemoveAdsActivity activity;

    public ProductDetailsHandler(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(ProductDetails product) {
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(productParams)).build();
        BillingResult result = activity.getBillingViewModel().repository.playStoreBillingClient.launchBillingFlow(activity, flowParams);
        activity.getRemoveAdsViewModel().purchaseStatus.setValue(new ClickEvent(result.getResponseCode()));
        return Unit.INSTANCE;
    }
}
