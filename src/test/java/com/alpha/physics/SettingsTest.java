package com.alpha.physics;

import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.RequestFeatureActivity;
import com.alpha.physics.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.binding.AboutScreenBinding;
import app.binding.SettingsBinding;
import app.ui.host.ProNameSelector;

/** Settings from Home's menu: each row, the theme, the feedback e-mails and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void resetTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the app and opens Settings from Home's menu. */
    private static ActivityController<SettingsActivity> openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clickMenuItem(R.id.nav_home_set);
        return Robolectric.buildActivity(SettingsActivity.class, next(main, SettingsActivity.class)).setup();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent handed to the chooser, or the intent itself. */
    private static Intent chosen(Intent intent) {
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void eachSettingsRowOpensWhatItsLabelSays() {
        SettingsActivity settings = openSettings().get();
        SettingsBinding rows = settings.binding;
        assertEquals("1.4.2", rows.versionSum.getText().toString());

        rows.requestFeature.performClick();
        next(settings, RequestFeatureActivity.class);
        rows.reportIssue.performClick();
        next(settings, ReportIssueActivity.class);
        rows.removeAds.performClick();
        next(settings, ProVersionActivity.class);
        rows.about.performClick();
        next(settings, AboutActivity.class);

        rows.rate.performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(settings.getString(R.string.app_playstore_link), rate.getDataString());
        rows.share.performClick();
        Intent share = chosen(shadowOf(settings).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getString(R.string.app_playstore_link)));
        // The consent stand-in requires no privacy options, so the row is hidden.
        assertEquals(View.GONE, rows.privacySettings.getVisibility());
    }

    @Test
    public void theThemeChoiceIsKeptAndApplied() {
        SettingsActivity settings = openSettings().get();
        assertEquals("System default", settings.binding.darkThemeSum.getText().toString());

        settings.binding.darkTheme.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals(3, items.getAdapter().getCount());
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        settle();

        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(settings).getInt("dark_theme", 2));
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Dark", again.binding.darkThemeSum.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /** Picks the type, writes the text and sends; returns the e-mail. */
    private static Intent send(Activity form, int gridId, int contentId, int type, String text) {
        GridView grid = form.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(type, null, grid), type, type);
        ((EditText) form.findViewById(contentId)).setText(text);
        shadowOf(form).clickMenuItem(R.id.send);
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void aReportAndAFeatureRequestAreSentAsAnEmailWithTheChosenType() {
        SettingsActivity settings = openSettings().get();
        settings.binding.reportIssue.performClick();
        ReportIssueActivity report = start(ReportIssueActivity.class, next(settings, ReportIssueActivity.class));
        Intent mail = chosen(send(report, R.id.report_type, R.id.report_content, 2, "The list is empty"));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("Physics - Report an Issue", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Type: Bug\n"));
        assertTrue(body, body.endsWith("\n\nThe list is empty"));

        settings.binding.requestFeature.performClick();
        RequestFeatureActivity request = start(RequestFeatureActivity.class, next(settings, RequestFeatureActivity.class));
        mail = chosen(send(request, R.id.request_type, R.id.request_content, 1, "More equations"));
        assertEquals("Physics - Request a Feature", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Type: Content\n"));
        assertTrue(body, body.endsWith("\n\nMore equations"));
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsOpenTheirLinks() {
        SettingsActivity settings = openSettings().get();
        settings.binding.about.performClick();
        AboutActivity about = start(AboutActivity.class, next(settings, AboutActivity.class));
        AboutScreenBinding screen = (AboutScreenBinding) about.binding;
        assertEquals("V1.4.2 (211402)", screen.versionText.getText().toString());
        assertEquals(about.getString((Integer) ProNameSelector.instance.invoke(null)), screen.appNameText.getText().toString());

        View[] rows = {screen.firstItemLayout, screen.secondItemLayout, screen.thirdItemLayout, screen.fourthItemLayout};
        int[] links = {R.string.app_playstore_link, R.string.about_more_apps_link, R.string.about_contact_link,
                R.string.about_website_link};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            settle();
            Intent link = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(about.getString(links[i]), link.getDataString());
        }
        screen.fifthItemLayout.performClick();
        settle();
        assertEquals(Intent.ACTION_SEND, chosen(shadowOf(about).getNextStartedActivity()).getAction());

        shadowOf(about).clickMenuItem(R.id.menu_privacy_policy);
        settle();
        assertEquals(about.getString(R.string.privacy_policy_link), shadowOf(about).getNextStartedActivity().getDataString());
    }
}
