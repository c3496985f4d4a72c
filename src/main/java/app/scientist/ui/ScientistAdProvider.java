/*
 * When invoked, builds an ad object for one activity: a banner view inside its ad container for
 * mode 0, or an ad loader for any other mode.
 */
package app.scientist.ui;

import android.widget.FrameLayout;

import banner.AdLoader;
import banner.BannerAdView;

import app.binding.AdContainerBaseBinding;

import com.alpha.physics.ui.scientist.ScientistViewActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScientistAdProvider extends Lambda implements Function0 {

    public final int mode;
    public final ScientistViewActivity activity;

    public ScientistAdProvider(ScientistViewActivity activity, int i) {
        // Passes the function's arity, zero, matching Function0.
        super(0);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ScientistViewActivity activity = this.activity;
        switch (i) {
            case 0:
                // The binding is read at call time, so it must already be set when mode 0 runs.
                AdContainerBaseBinding adContainerBaseBinding = activity.binding;
                FrameLayout adViewContainer = adContainerBaseBinding.adViewContainer;
                return new BannerAdView(activity, adViewContainer);
            // Every mode other than 0, including negatives, ends up here.
            default:
                return new AdLoader(activity);
        }
    }
}
