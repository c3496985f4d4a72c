/*
 * Supplies a lazily built ad object for CalculatorViewActivity: invoke returns a BannerAdView
 * placed in the activity's binding.adViewContainer when kind is 0, and an AdLoader for the
 * activity for any other kind.
 */
package app.calculator.ui;

import android.widget.FrameLayout;

import banner.AdLoader;
import banner.BannerAdView;

import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import app.binding.CalculatorBindingBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalculatorAdViewFactory extends Lambda implements Function0 {
    public final CalculatorViewActivity activity;
    public final int kind;

    public CalculatorAdViewFactory(CalculatorViewActivity activity, int kind) {
        // super(0) declares the function as taking no arguments, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CalculatorViewActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The binding must be set before invoke runs for kind 0; if it is still null, the
                // uninitialized-property exception naming "binding" is thrown instead of a view
                // being returned.
                CalculatorBindingBase calculatorBindingBase = activity.binding;
                if (calculatorBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = calculatorBindingBase.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                return new BannerAdView(activity, frameLayout);
            default:
                return new AdLoader(activity);
        }
    }
}
