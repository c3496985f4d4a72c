package handlers;

import com.alpha.physics.R;
import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.AppActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The About screen's reactions, by index: 0 shows the app's name, 1 to 5 are the five rows (rate,
 * more apps, contact, website, share) and 6 the privacy policy of the menu.
 */
public final class AboutEventHandler extends Lambda implements Function1 {
    public final AboutActivity activity;
    public final int index;

    public AboutEventHandler(AboutActivity activity, int index) {
        super(1);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        AboutActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.binding.appNameText.setText((Integer) value);
                break;
            case 1:
                openLink("Rate", R.string.app_playstore_link);
                break;
            case 2:
                openLink("More apps", R.string.about_more_apps_link);
                break;
            case 3:
                openLink("Contact", R.string.about_contact_link);
                break;
            case 4:
                openLink("Website", R.string.about_website_link);
                break;
            case 5:
                activity.getAnalyticsHelper().logShareClick("About");
                AppActions.shareApp(activity);
                break;
            default:
                openLink("Privacy policy", R.string.privacy_policy_link);
                break;
        }
        return Unit.INSTANCE;
    }

    private void openLink(String name, int linkRes) {
        activity.getAnalyticsHelper().logLinkClick(name);
        AppActions.openLink(activity, activity.getString(linkRes));
    }
}
