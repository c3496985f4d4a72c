package app.definition.ui;

import android.widget.FrameLayout;

import com.alpha.physics.ui.definition.DefinitionViewActivity;

import app.binding.FrameBindingBase;

import app.lambda.BaseLambda;

import app.function.NoArgFunction;

import app.ads.AdLoader;
import app.ads.BannerAdView;

public final class BannerAdProvider extends BaseLambda implements NoArgFunction {

    public final int index;
    public final DefinitionViewActivity activity;

    public BannerAdProvider(DefinitionViewActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0: {
                FrameBindingBase binding = activity.binding;
                FrameLayout adViewContainer = binding.adViewContainer;
                return new BannerAdView(activity, adViewContainer);
            }
            default:
                return new AdLoader(activity);
        }
    }
}
