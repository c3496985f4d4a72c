/*
 * Reports the outcome of a purchase attempt on the pro version screen through a Function0 whose
 * mode, fixed at construction, chooses success or failure. PurchaseFlowLauncher builds one of
 * each. The success instance is stored on the billing repository to run when a purchase completes,
 * and the failure instance runs at once when no product details are loaded. The success path
 * repeats the bought-state updates made from a stored ProStatus, so both routes leave the screen
 * looking the same.
 */
package app.proversion.billing;

import android.view.View;
import android.widget.Toast;

import com.alpha.physics.R;
import com.alpha.physics.ui.proversion.ProVersionActivity;

import app.binding.ProVersionBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Result callback of the pro purchase: mode 0 shows the pro version as bought, any other mode shows an error toast.
public final class PurchaseResultUi extends Lambda implements Function0 {
    /**
     * 0 selects the success path; every other value leads to the error toast.
     */
    public final int mode;
    public final ProVersionActivity activity;

    public PurchaseResultUi(ProVersionActivity proVersionactivity, int i) {
        super(0);
        mode = i;
        activity = proVersionactivity;
    }

    public final void showPurchaseResult() {
        switch (mode) {
        case 0:
            // Each access rechecks the late-set binding, which throws if the activity has not
            // created it yet.
            ProVersionBaseBinding proversionbasebinding = activity.binding;
            if (proversionbasebinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            proversionbasebinding.primaryButton.setEnabled(false);
            ProVersionBaseBinding proversionbasebinding1 = activity.binding;
            if (proversionbasebinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = proversionbasebinding1.secondaryButton;
            Intrinsics.checkNotNullExpressionValue(view, "binding.restorePurchaseButton");
            // 4 is View.INVISIBLE, which hides the restore button while keeping its space.
            view.setVisibility(4);
            ProVersionBaseBinding proversionbasebinding2 = activity.binding;
            if (proversionbasebinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String s = activity.getString(R.string.purchased);
            proversionbasebinding2.primaryButton.setText(s);
            ProVersionBaseBinding proversionbasebinding3 = activity.binding;
            if (proversionbasebinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String s1 = activity.getString(R.string.pro_version_activated);
            proversionbasebinding3.headlineView.setText(s1);
            // Only this path adds the no-ads toast; the status-driven update in
            // PurchaseFlowLauncher leaves it out, so it appears only when this handler runs.
            Toast.makeText(activity, R.string.you_will_see_no_ads, Toast.LENGTH_LONG).show();
            return;
        default:
            Toast.makeText(activity, R.string.something_went_wrong_try_later, Toast.LENGTH_LONG).show();
            return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches delegate, so the mode is tested again inside showPurchaseResult.
        switch (mode) {
        case 0:
            showPurchaseResult();
            return unit;
        default:
            showPurchaseResult();
            return unit;
        }
    }
}
