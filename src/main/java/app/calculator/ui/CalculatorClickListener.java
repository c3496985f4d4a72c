/*
 * Routes a click to CalculatorViewActivity: kind 0 calls computeResult, and every other kind opens
 * the clear dialog through showClearDialog; the clicked view itself is never read.
 */
package app.calculator.ui;

import android.view.View;

import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorClickListener implements View.OnClickListener {
    public final CalculatorViewActivity activity;
    public final int kind;

    public CalculatorClickListener(CalculatorViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CalculatorViewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The captured activity is null-checked before each call, so a null activity fails
                // here under the name this$0.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.computeResult();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showClearDialog();
                return;
        }
    }
}
