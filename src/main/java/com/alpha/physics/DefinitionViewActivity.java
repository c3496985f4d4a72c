/*
 * Shows one definition with its description, a two-letter badge and a tinted image, next to a
 * preview of the following entry. A tap on the logo area advances to that entry. The first pair
 * comes from intent extras. Later pairs are read by index from the arrays held in
 * DefinitionAdapter.mDefintion, using the static adapterPosition that DefinitionActivity also
 * reads to scroll its list. A separate area opens the current title on Wikipedia. After a 250 ms
 * delay, ads are set up unless the "ad_free_check" preference is on, and leaving through back or
 * home first shows the interstitial when one exists.
 */
package com.alpha.physics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.alpha.physics.Adapter.DefinitionAdapter;

public class DefinitionViewActivity extends AppCompatActivity {

    public ImageView rightDefinitionImage, definitionImage;
    public RelativeLayout wikiLayout, logoLayout;
    public TextView definitionText, rightDefinitionText;
    public TextView descriptionText, infoText;
    public TextView rightInfoText;
    public String definitionName, description, rightDescription, color;

    /**
     * Static, so the value outlives this screen; it holds the index of the left-hand entry and is
     * read by DefinitionActivity when it builds its list.
     */
    public static int adapterPosition;

    /**
     * currentTitle tracks the left-hand entry, because the Wikipedia link is built from it.
     */
    public String infoValue = "", currentTitle = "";
    public String rightDefinitionName, rightColorName, rightInfoValue, rightColor;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public SharedPreferences preferences;
    public boolean adFree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definition_view);

        definitionText = findViewById(R.id.textDefinition);
        descriptionText = findViewById(R.id.textDefDescription);
        infoText = findViewById(R.id.InfoValView);
        rightDefinitionText = findViewById(R.id.RtextDefinition);
        rightInfoText = findViewById(R.id.RInfoDefView);
        definitionImage = findViewById(R.id.imageViewDef);
        rightDefinitionImage = findViewById(R.id.RimageViewDef);
        logoLayout = findViewById(R.id.RdefLogoandText);
        wikiLayout = findViewById(R.id.wikiLayout);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean darkMode = sharedPreferences.getBoolean(getString(R.string.key_dark_mode), false);

        if(darkMode) {
            // In dark mode the action bar loses its shadow.
            getSupportActionBar().setElevation(0);
        }

        Intent intent = getIntent();

        // The three arrays are indexed alike, so entry i's name, description and colour all share
        // index i.
        String[] defintion_all = DefinitionAdapter.mDefintion.getDefintion();
        String[] defintionDescAll = DefinitionAdapter.mDefintion.getDefintionDsrptn();
        String[] color_all = DefinitionAdapter.mDefintion.getImgColorCode();

        String defName = intent.getStringExtra("defintion");
        String defDesci = intent.getStringExtra("defintionDsrptn");
        String defInfo = intent.getStringExtra("infoText");
        String defNameRight = intent.getStringExtra("Rdefintion");
        // Kept in a field, but showDefinition places it in rightInfoText as the preview's badge.
        rightDescription = intent.getStringExtra("RinfoText");
        String defColor = intent.getStringExtra("Color");
        rightColor = intent.getStringExtra("RColor");

        // Falls back to the first entry when no position is passed.
        adapterPosition = intent.getIntExtra("adapterPosition", 0);

        showDefinition(defName, defDesci, defInfo, defNameRight, rightDescription,
                defColor, rightColor);

        currentTitle = defName;

        wikiLayout.setOnClickListener(view -> {
            // Spaces become underscores to form the page path, so "Kinetic energy" opens the
            // article titled Kinetic_energy.
            String titleUrl = currentTitle.replaceAll(" ", "_");
            Uri uri = Uri.parse("https://en.wikipedia.org/wiki/" + titleUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Calling super skips this class's startActivity override, so the slide transition is
            // applied by hand on the next line.
            super.startActivity(webIntent);
            overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
        });

        logoLayout.setOnClickListener(view -> {
            logoLayout.setVisibility(View.VISIBLE);
            // Each tap moves the left side to the entry after adapterPosition and the preview to
            // the entry after that. For example, from position 4 a tap shows entries 5 and 6 and
            // leaves the position at 5.
            definitionName = defintion_all[adapterPosition + 1];
            currentTitle = definitionName;
            description = defintionDescAll[adapterPosition + 1];
            // "X-rays" would otherwise be abbreviated as "X-"
            if (definitionName.equals("X-rays")) {
                infoValue = "XR";
            }
            else {
                // The badge is the first two letters upper-cased, so "Force" gives "FO"; a name
                // shorter than two characters would make substring throw.
                infoValue = definitionName.substring(0,2).toUpperCase();
            }
            color = color_all[adapterPosition + 1];

            // At the last but one entry of the list shown (all or basic) the position is stepped
            // back by one, so the preview shown is the last entry and the logo is hidden; the code
            // after this block then redraws and increments.
            if (adapterPosition == defintion_all.length - 2) {
                // With 10 entries, a tap at position 8 shows entry 9 on the left. It then sets the
                // position to 7, so the preview is also entry 9, and the increment below brings
                // the position back to 8.
                adapterPosition = defintion_all.length - 3;
                rightDefinitionName = defintion_all[adapterPosition + 2];

                if(rightDefinitionName.equals("X-rays")) {
                    rightInfoValue = "XR";
                }
                else {
                    rightInfoValue = rightDefinitionName.substring(0,2).toUpperCase();
                }
                rightColorName = color_all[adapterPosition + 2];
                showDefinition(definitionName, description, infoValue, rightDefinitionName,
                        rightInfoValue, color, rightColorName);
                logoLayout.setVisibility(View.GONE);
            }
            rightDefinitionName = defintion_all[adapterPosition + 2];

            // "X-rays" would otherwise be abbreviated as "X-"
            if(rightDefinitionName.equals("X-rays")) {
                rightInfoValue = "XR";
            }
            else {
                rightInfoValue = rightDefinitionName.substring(0,2).toUpperCase();
            }
            rightColorName = color_all[adapterPosition + 2];
            showDefinition(definitionName, description, infoValue, rightDefinitionName, rightInfoValue, color, rightColorName);
            // Incremented last so that the next tap reads the following pair; showDefinition hides
            // the logo at the last entry.
            adapterPosition++;
        });

        // Until this block runs, adFree is false and both ads are null, so the lifecycle and back
        // handlers check for null.
        new Handler().postDelayed(() -> {
                preferences = PreferenceManager.getDefaultSharedPreferences(this);
                adFree = preferences.getBoolean("ad_free_check", false);

            if (!adFree) {
                adContainer = findViewById(R.id.ad_view_container);
                // The banner is built through the container's message queue, after this delayed
                // block has finished.
                adContainer.post(this::loadBannerAd);

                String adUnitId = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(adUnitId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            }, 250
        );}

    /**
     * Writes both sides to the views and tints the two images. Both colour strings must be in a
     * form Color.parseColor accepts, or it throws IllegalArgumentException. Callers change
     * adapterPosition in their own order, so the last-entry check sees whatever value the position
     * holds at the call.
     */
    public final void showDefinition(String defName, String defDesci, String defInfo, String defNameRight,
                                String rDefDesci, String defColor, String rDefColor) {

        // At the last entry of the list shown no next entry is offered, so the advance control is
        // hidden.
        if (adapterPosition == DefinitionAdapter.mDefintion.getDefintion().length - 1) {
            logoLayout.setVisibility(View.GONE);
        }
        definitionText.setText(defName);
        descriptionText.setText(defDesci);
        infoText.setText(defInfo);
        rightDefinitionText.setText(defNameRight);
        rightInfoText.setText(rDefDesci);
        // The colour filter tints the left-hand image with the entry's colour.
        definitionImage.setColorFilter(Color.parseColor(defColor));
        rightDefinitionImage.setColorFilter(Color.parseColor(rDefColor));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }

    @Override
    public void onPause() {
        // bannerAd stays null when ads are off or the delayed setup has not run yet, hence the
        // checks here and in onResume and onDestroy.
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
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!adFree && interstitialAd != null) {
            // The interstitial is asked to show, and the screen finishes right away without
            // waiting for it.
            interstitialAd.show();
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The home button in the action bar leaves the same way as back.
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
        // Clearing the container first keeps a single banner in it if this runs again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The width is converted to density-independent pixels, as the adaptive size expects: 1080
        // pixels at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Activities launched from here slide in from the right, matching the reverse slide in
        // finish.
        overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
    }
}
