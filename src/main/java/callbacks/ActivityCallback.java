package callbacks;

import android.view.View;

import app.billing.ProStatus;

import com.alpha.physics.ui.settings.SettingsActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The screens' functions of one argument; the index picks the screen's function. */
public final class ActivityCallback extends Lambda implements Function1 {
    public final int index;
    public final Object owner;

    public ActivityCallback(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    /** A detail screen's banner and exit ad follow the premium status (true = ads on). */
    private static Unit followPremium(Lazy bannerView, Lazy exitAd, Lazy viewModel, Boolean showAds) {
        ((banner.BannerAdView) bannerView.getValue()).loadBanner(!Boolean.TRUE.equals(showAds));
        ((banner.AdLoader) exitAd.getValue()).followPremium((com.alpha.physics.ui.PremiumViewModel) viewModel.getValue(), showAds);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 5: {
                // 5: the equations screen's banner and exit ad follow the premium status (true = ads on).
                com.alpha.physics.ui.calculator.EquationsActivity activity = (com.alpha.physics.ui.calculator.EquationsActivity) owner;
                return followPremium(activity.bannerAd, activity.exitAd, activity.viewModel, (Boolean) value);
            }
            case 6: {
                // 6: a definition page's banner and exit ad follow the premium status (true = ads on).
                com.alpha.physics.ui.definition.DefinitionViewActivity activity = (com.alpha.physics.ui.definition.DefinitionViewActivity) owner;
                return followPremium(activity.bannerAd, activity.exitAd, activity.viewModelLazy, (Boolean) value);
            }
            case 7: {
                // 7: a scientist's page: the same for its banner and exit ad.
                com.alpha.physics.ui.scientist.ScientistViewActivity activity = (com.alpha.physics.ui.scientist.ScientistViewActivity) owner;
                return followPremium(activity.bannerAd, activity.exitAd, activity.viewModel, (Boolean) value);
            }
            case 10: {
                // 10: a chapter page: the same for its banner and exit ad.
                com.alpha.physics.ui.topic.TopicsViewActivity activity = (com.alpha.physics.ui.topic.TopicsViewActivity) owner;
                return followPremium(activity.bannerAd, activity.exitAd, activity.viewModel, (Boolean) value);
            }
            default: {
                // 9: Settings hides the pro-version row once the user has bought it.
                SettingsActivity activity = (SettingsActivity) owner;
                ProStatus user = (ProStatus) value;
                activity.binding.removeAds.setVisibility(user != null && user.purchased ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }
}
