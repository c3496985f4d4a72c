/*
 * Lists the equations of one category in a vertical RecyclerView. The category is picked from the
 * "header" intent extra, and the screen title is built from the "title" extra. Ad setup runs 250
 * ms after onCreate on a Handler kept as a field, so onDestroy can drop it if the screen closes
 * first. Unless the "ad_free_check" preference is on, that setup loads an adaptive banner and an
 * interstitial. Leaving through back or the home button shows the interstitial when one was
 * created, then finishes.
 */
package com.alpha.physics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.calculator.ui.CategoryAdapter;
import equations.EquationCategory;
import app.physics.data.calculator.model.EquationParser;

import java.util.ArrayList;

public class EquationsActivity extends AppCompatActivity {
    @SuppressWarnings("FieldCanBeLocal")
    public String title;
    public RecyclerView recyclerView;
    public String header;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public SharedPreferences preferences;
    public boolean adFree;
    /**
     * Created on the thread that builds the activity, so posted work runs on that thread's looper,
     * which is the main one for an activity.
     */
    private final Handler handler = new Handler();

    public EquationsActivity() {
        new EquationParser();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equations);

        Intent intent = getIntent();
        intent.getStringArrayExtra("headers");
        header = intent.getStringExtra("header");
        title = intent.getStringExtra("title");

        // A title of "Waves" gives "Waves Equations"; a missing extra gives "null Equations".
        setTitle(String.format("%s Equations", title));

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final boolean darkMode = sharedPreferences.getBoolean(getString(R.string.key_dark_mode), false);

        // The shadow is only removed on API 21 and later, and only when dark mode is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && darkMode) {
            getSupportActionBar().setElevation(0);
        }

        recyclerView = findViewById(R.id.equations_recycler_view);

        // The category whose short name ("mech", "therm", "wave", "elec", "modr") is the header.
        EquationCategory category = EquationCategory.MECHANICS;
        // Every value is checked, and a later match would replace an earlier one; with a null or
        // unknown header, the MECHANICS default stays.
        for (EquationCategory each : EquationCategory.values()) {
            if (each.analyticsName.equals(header)) category = each;
        }
        // The adapter receives the chosen category and supplies the rows for it.
        CategoryAdapter adapter = new CategoryAdapter(this, category);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        handler.postDelayed(() -> {
                preferences = PreferenceManager.getDefaultSharedPreferences(this);
                // Read here rather than in onCreate, so adFree stays false during the first 250
                // ms.
                adFree = preferences.getBoolean("ad_free_check", false);

                if (!adFree) {
                    adContainer = findViewById(R.id.ad_view_container);
                    // Deferred onto the container's queue, so the banner is built after this block
                    // returns.
                    adContainer.post(this::loadBannerAd);

                    String adUnitId = getString(R.string.unit_id_interstitial);
                    interstitialAd = new InterstitialAd(this);
                    interstitialAd.setAdUnitId(adUnitId);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }, 250
        );
    }

    @Override
    public void onPause() {
        // bannerAd is null when ads are off or before the delayed setup has run, so each lifecycle
        // call is guarded.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The delayed ad setup does not run once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is only requested when ads are on and one was created; finish follows
        // without waiting for it.
        if (!adFree && interstitialAd != null) {
            interstitialAd.show();
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                if (!adFree && interstitialAd != null) {
                    interstitialAd.show();
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void loadBannerAd() {
        String adUnitId = getString(R.string.unit_id_banner);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(adUnitId);
        // Clearing first leaves exactly one banner in the container if this is called again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Dividing by density converts pixels to dp: 1440 pixels at density 3.5 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        // Sized as an anchored adaptive banner for the orientation current at this call.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }
}
