package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final LinearLayout about;

    public final LinearLayout darkTheme;

    public final TextView darkThemeSum;

    public final LinearLayout privacySettings;

    public final LinearLayout rate;

    public final LinearLayout removeAds;

    public final LinearLayout reportIssue;

    public final LinearLayout requestFeature;

    public final LinearLayout share;

    public final TextView versionSum;

    public SettingsBinding(Object _bindingComponent, View _root, LinearLayout about,
        LinearLayout darkTheme, TextView darkThemeSum, LinearLayout privacySettings,
        LinearLayout rate, LinearLayout removeAds, LinearLayout reportIssue,
        LinearLayout requestFeature, LinearLayout share, TextView versionSum) {
        super(_bindingComponent, _root, 0);
        this.about = about;
        this.darkTheme = darkTheme;
        this.darkThemeSum = darkThemeSum;
        this.privacySettings = privacySettings;
        this.rate = rate;
        this.removeAds = removeAds;
        this.reportIssue = reportIssue;
        this.requestFeature = requestFeature;
        this.share = share;
        this.versionSum = versionSum;
    }

}
