/*
 * Connects the pro version screen to the billing repository through one Function1 whose mode,
 * fixed at construction, picks what invoke does each time. Mode 0 takes a ProStatus and, when it
 * reports a purchase, puts the screen into its bought state. Mode 1 starts the Play billing flow
 * for the cached product details, and any other mode shows a no-purchase toast. The purchase
 * outcome arrives later through a PurchaseResultUi stored on the repository, so this class only
 * starts the flow and handles the case where it cannot start.
 */
package app.proversion.billing;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alpha.physics.R;
import com.alpha.physics.billing.BillingRepository;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.proversion.ProVersionViewModel;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import app.binding.ProVersionBaseBinding;

import app.billing.ProStatus;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callbacks of the pro version screen: mode 0 updates the UI from the stored purchase status,
// mode 1 launches the billing flow for the pro product, other modes report that no purchase was found.
public final class PurchaseFlowLauncher extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and launchPurchaseFlow; it is never reassigned, so one
     * instance always behaves the same way.
     */
    public final int mode;
    public final ProVersionActivity activity;

    public PurchaseFlowLauncher(ProVersionActivity proVersionactivity, int i) {
        super(1);
        mode = i;
        activity = proVersionactivity;
    }

    /**
     * Handles every mode except 0; the Unit argument carries no data and is only null-checked.
     */
    public final void launchPurchaseFlow(Unit it) {
        switch (mode) {
        case 1:
            Intrinsics.checkNotNullParameter(it, "it");
            ProVersionActivity proversionactivity = activity;
            ProVersionViewModel proversionviewmodel = proversionactivity.getViewModel();
            PurchaseResultUi successfulPurchaseHandler = new PurchaseResultUi(proversionactivity, 0);
            PurchaseResultUi failedPurchaseHandler = new PurchaseResultUi(proversionactivity, 1);
            proversionviewmodel.getClass();
            BillingRepository billingRepository = proversionviewmodel.billingRepository;
            billingRepository.getClass();
            // The success handler is stored before the flow starts so the repository can call it
            // when the purchase completes; it replaces any handler left by an earlier launch.
            billingRepository.purchaseState = successfulPurchaseHandler;
            ProductDetails product = billingRepository.productDetails;
            // Stays null unless product details were loaded, which is how the missing-product case
            // reaches the failure handler below.
            Unit launched = null;
            if (product != null) {
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build();
                // The flow is built for exactly one product, the one cached in productDetails.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(productParams)).build();
                billingRepository.playStoreBillingClient.launchBillingFlow(activity, flowParams);
                launched = Unit.INSTANCE;
            }
            // A null here means no product details were available, so the user gets the generic
            // error toast instead of a billing screen.
            if (launched == null) {
                failedPurchaseHandler.invoke();
            }
            return;
        // Reached for modes other than 1, because mode 0 never calls this method.
        default:
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = activity;
            String s = context.getString(R.string.no_purchase_found);
            Toast.makeText(context, s, Toast.LENGTH_LONG).show();
            return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
        case 0:
            // A null status leaves the screen unchanged, the same as an unpurchased one.
            ProStatus status = (ProStatus) obj;
            if (status != null && status.purchased) {
                ProVersionActivity proversionactivity = activity;
                ProVersionBaseBinding proversionbasebinding = proversionactivity.binding;
                if (proversionbasebinding == null) {
                    // binding is set late by the activity; reaching this point before it exists
                    // throws instead of quietly skipping the update.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                proversionbasebinding.primaryButton.setEnabled(false);
                ProVersionBaseBinding proversionbasebinding1 = proversionactivity.binding;
                if (proversionbasebinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = proversionbasebinding1.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(view, "binding.restorePurchaseButton");
                // Visibility 4 is View.INVISIBLE, so the restore button can no longer be tapped
                // but still keeps its layout space.
                view.setVisibility(4);
                ProVersionBaseBinding proversionbasebinding2 = proversionactivity.binding;
                if (proversionbasebinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s = proversionactivity.getString(R.string.purchased);
                proversionbasebinding2.primaryButton.setText(s);
                ProVersionBaseBinding proversionbasebinding3 = proversionactivity.binding;
                if (proversionbasebinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s1 = proversionactivity.getString(R.string.pro_version_activated);
                proversionbasebinding3.headlineView.setText(s1);
            }
            return unit;
        // Mode 1 and every higher mode delegate the same way; launchPurchaseFlow makes the finer
        // split between launching and the toast.
        case 1:
            launchPurchaseFlow((Unit) obj);
            return unit;
        default:
            launchPurchaseFlow((Unit) obj);
            return unit;
        }
    }
}
