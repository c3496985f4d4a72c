/*
 * Settings screen hosted in a preference activity: onCreate shows an up arrow and swaps in a
 * fragment that inflates the preference XML. The fragment links the dark-mode switch to the
 * app-wide night mode and shows a fixed version summary. It also opens the store page or a share
 * chooser on tap, and on each resume hides the remove-ads entry once the stored ad-free flag is
 * true. The activity drops the action-bar shadow in dark mode and maps the up arrow to back
 * navigation.
 */
package com.alpha.physics.Settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

import com.alpha.physics.DefinitionViewActivity;
import com.alpha.physics.R;
import com.alpha.physics.preference.AppCompatPreferenceActivity;

public class SettingsActivity extends AppCompatPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate m = getDelegate();
        m.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public void onStart() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Elevation is cleared before super.onStart, so the bar has no shadow when dark mode is
        // on. The preference counts as false when unset.
        if (prefs.getBoolean(getString(R.string.key_dark_mode), false)) {
            AppCompatDelegate delegate = getDelegate();
            delegate.getSupportActionBar().setElevation(0.0F);
        }
        super.onStart();
    }

    public static class SettingsFragment extends PreferenceFragment  {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_main);

            // Resets a static position shared with DefinitionViewActivity each time this fragment
            // is created.
            DefinitionViewActivity.adapterPosition = 0;

            SwitchPreference darkModePref = (SwitchPreference)getPreferenceManager().findPreference(getString(R.string.key_dark_mode));
            // The dark-mode key must name a SwitchPreference in the XML, or this cast fails.
            darkModePref.setOnPreferenceChangeListener(SettingsFragment::onDarkModeChanged);

            Preference version = getPreferenceManager().findPreference(getString(R.string.key_version));
            version.setSummary("1.1.4");

            Preference rate = getPreferenceScreen().findPreference(getString(R.string.key_rate));
            rate.setOnPreferenceClickListener(preference -> {
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                // BROWSABLE limits the view intent to activities that can be opened from a link.
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alpha.physics"));
                startActivity(browserIntent);
                return true;
            });

            Preference share = getPreferenceScreen().findPreference(getString(R.string.key_share));
            share.setOnPreferenceClickListener(preference -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this physics app I've found!");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Physics Pro 2018: https://play.google.com/store/apps/details?id=com.alpha.physics");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;
            });
        }

        /**
         * The switch passes its new state as a Boolean, and returning true lets the preference
         * store it. setDefaultNightMode changes the night mode for the whole app, not just this
         * screen.
         */
        public static boolean onDarkModeChanged(Preference preference, Object newValue) {
            boolean darkMode = (Boolean) newValue;

            // Switch the default night mode: 2 = night, 1 = day
            if (darkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            return true;
        }

        @Override
        public void onResume() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            boolean adsRemoved = prefs.getBoolean("ad_free_check", false);
            if (adsRemoved) {
                PreferenceCategory generalCategory = (PreferenceCategory) findPreference("category_general");
                Preference removeAds = findPreference(getString(R.string.key_remove_ads));
                // onResume runs on every return to this screen. After the first removal
                // findPreference gives null, so this check stops a second removal.
                if (removeAds != null) {
                    generalCategory.removePreference(removeAds);
                }
            }

            super.onResume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up behaves like back, and the event still goes on to the superclass afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
