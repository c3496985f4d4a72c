/*
 * A zero-argument function that builds one of two ad objects, picked by the index fixed at
 * construction: index 0 gives a banner view placed in the activity's ad container, and any other
 * index gives a loader for the activity.
 */
package app.definition.ui;

import android.widget.FrameLayout;

import com.alpha.physics.ui.definition.DefinitionViewActivity;

import app.binding.FrameBindingBase;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import banner.AdLoader;
import banner.BannerAdView;

public final class BannerAdProvider extends Lambda implements Function0 {

    public final int index;
    public final DefinitionViewActivity activity;

    public BannerAdProvider(DefinitionViewActivity activity, int i) {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                FrameBindingBase binding = activity.binding;
                FrameLayout adViewContainer = binding.adViewContainer;
                return new BannerAdView(activity, adViewContainer);
            }
            // Any index other than 0, negative ones included, falls through to the loader.
            default:
                return new AdLoader(activity);
        }
    }
}
