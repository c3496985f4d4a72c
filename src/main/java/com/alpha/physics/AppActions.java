package com.alpha.physics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import prefs.PreferencesUtil;

/**
 * The app's own helpers: open a link, share the app, send an e-mail, the two-letter badge of a name, the saved theme.
 */
public final class AppActions {
    private AppActions() {
    }

    /** Opens a link (a web page or the store) in the app that handles it. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open it
        }
    }

    /** Shares the app's store link. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text) + " "
                + context.getString(R.string.app_playstore_link));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_using)));
    }

    /** Sends an e-mail to the developer through an e-mail app. */
    public static void sendEmail(Context context, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { context.getString(R.string.feedback_email) });
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)));
    }

    /** The badge of a definition: its first two letters in capitals ("Acceleration" gives "AC"), "XR" for X-rays. */
    public static String infoText(String name) {
        return name.equals("X-rays") ? "XR" : name.substring(0, 2).toUpperCase();
    }

    /** Applies the saved theme ("dark_theme": 0 light, 1 dark, 2 as the system). */
    public static void applySavedTheme(Activity activity) {
        int theme = PreferencesUtil.getPreferences(activity).getInt("dark_theme", 2);
        AppCompatDelegate.setDefaultNightMode(theme == 0 ? AppCompatDelegate.MODE_NIGHT_NO
                : theme == 1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
