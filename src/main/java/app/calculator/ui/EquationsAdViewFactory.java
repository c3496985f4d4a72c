/*
 * Lazily builds an ad object for EquationsActivity: kind 0 yields a BannerAdView hosted in the
 * activity's binding.adViewContainer, and any other kind yields an AdLoader bound to the activity.
 */
package app.calculator.ui;

import android.widget.FrameLayout;

import banner.AdLoader;
import banner.BannerAdView;

import com.alpha.physics.ui.calculator.EquationsActivity;

import app.binding.EquationsBaseBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EquationsAdViewFactory extends Lambda implements Function0 {
    public final EquationsActivity activity;
    public final int kind;

    public EquationsAdViewFactory(EquationsActivity activity, int kind) {
        // super(0) marks the function as taking no arguments, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EquationsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // binding must be assigned before invoke runs for kind 0; if it is still null, the
                // uninitialized-property exception for "binding" is thrown.
                EquationsBaseBinding equationsBaseBinding = activity.binding;
                if (equationsBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = equationsBaseBinding.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                return new BannerAdView(activity, frameLayout);
            default:
                return new AdLoader(activity);
        }
    }
}
