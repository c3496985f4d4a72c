/*
 * Handles a tap on a settings row, using the row index fixed at construction. Rows 0 and 1 open
 * the feature request and issue report screens. Row 2 shows a theme picker, row 3 the privacy
 * options form, row 4 the pro version screen, row 5 the store link and row 6 the share action; any
 * other index opens the about screen. Rows 3 to 6 log an analytics event before acting.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.Analytics;

import com.alpha.physics.R;
import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.RequestFeatureActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.alpha.physics.AppActions;

import prefs.PreferencesUtil;

import privacy.FormDismissedListener;

import app.calculator.ui.DialogClickListener;
import app.calculator.ui.DialogDismissListener;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Row index is chosen when the listener is attached and compared on every tap.
     */
    public final int position;

    public final SettingsActivity container;

    public SettingsClickListener(SettingsActivity activity, int position) {
        this.position = position;
        container = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                container.startActivity(new Intent(container, RequestFeatureActivity.class));
                break;
            case 1:
                container.startActivity(new Intent(container, ReportIssueActivity.class));
                break;
            case 2:
                AlertDialog.Builder builder = new AlertDialog.Builder(container);
                builder.setTitle(container.getText(R.string.title_theme));
                CharSequence[] themes = container.darkArray;
                // The stored dark_theme value is the preselected index into darkArray, and it
                // defaults to 2 when nothing has been saved.
                int theme = PreferencesUtil.getPreferences(container).getInt("dark_theme", 2);
                DialogClickListener onThemeClick = new DialogClickListener(3, container);
                builder.setSingleChoiceItems(themes, theme, onThemeClick);
                String cancel = container.getString(android.R.string.cancel);
                DialogDismissListener onCancel = new DialogDismissListener(3);
                builder.setNegativeButton(cancel, onCancel);
                builder.create().show();
                break;
            case 3:
                // The event is logged before the form is requested, so it is recorded whether or
                // not the form appears.
                Analytics.logEvent(container.analyticsHelper, "Privacy settings");
                FormDismissedListener dismissedListener = new FormDismissedListener();
                container.consentManager.showPrivacyOptionsForm(container, dismissedListener);
                break;
            case 4:
                // The intent is built first, but the click is still logged before the screen
                // starts.
                Intent intent = new Intent(container, ProVersionActivity.class);
                container.analyticsHelper.logProVersionClick("Settings");
                container.startActivity(intent);
                break;
            case 5:
                container.analyticsHelper.logStoreLinkClick("Settings");
                String link = container.getString(R.string.app_playstore_link);
                AppActions.openLink(container, link);
                break;
            case 6:
                container.analyticsHelper.logShareClick("Settings");
                AppActions.shareApp(container);
                break;
            // Any index outside 0 to 6, including negative ones, falls through to the about
            // screen.
            default:
                container.startActivity(new Intent(container, AboutActivity.class));

        }
    }
}
