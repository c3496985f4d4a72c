/*
 * Shows one scientist's detail screen, chosen by the "position" and "image" extras of the
 * launching intent. That position indexes several parallel string-array resources to fill the
 * name, period, fame and description texts, and selects one awards array that fills the awards
 * card. Tapping the wiki card opens the matching Wikipedia article. A delayed block reads the
 * ad-free preference and, unless it is set, loads a banner and an interstitial. The interstitial
 * is shown before the screen closes by back or up, and the ad lifecycle is tied to pause, resume
 * and destroy.
 */
package com.alpha.physics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ScientistViewActivity extends AppCompatActivity {

    /**
     * Indexed by the same position as the scientist name array, so the entry order must match that
     * array's order. Index and suffix differ after the third entry: position 3 reads _2a and
     * position 4 reads _3.
     */
    public static int[] awardsArrayIds = new int[]{R.array._0, R.array._1, R.array._2, R.array._2a, R.array._3,
                                                R.array._4, R.array._5, R.array._6, R.array._7, R.array._8, R.array._9,
                                                R.array._10, R.array._11, R.array._12, R.array._13, R.array._14, R.array._15,
                                                R.array._16, R.array._17, R.array._18, R.array._19, R.array._20, R.array._21,
                                                R.array._22, R.array._23, R.array._24, R.array._24a, R.array._25, R.array._26,
                                                R.array._27, R.array._28, R.array._29, R.array._30, R.array._31, R.array._32,
                                                R.array._33, R.array._34, R.array._35, R.array._36, R.array._37, R.array._38,
                                                R.array._39, R.array._40, R.array._41, R.array._42, R.array._43, R.array._44,
                                                R.array._45, R.array._46, R.array._47, R.array._48, R.array._49, R.array._50,
                                                R.array._51, R.array._52, R.array._53, R.array._54, R.array._55, R.array._56};

    /**
     * Both come from intent extras and default to 0 when the extra is absent.
     */
    public int imageRes;
    public int position;
    public TextView description, nameText, famousText, periodText;
    public ImageView image;
    public CardView awardsCard, wikiCard, inviteCard;

    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout textPanel;
    public RelativeLayout secondTextPanel;

    // add on stuff
    public boolean adFree;
    public SharedPreferences preferences;
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    /**
     * Kept in a field because the wiki click listener reads it again after onCreate returns.
     */
    public String[] scientistNames;

    /**
     * Builds a new AdView each call and empties the container first, so a repeated call leaves
     * only one banner in it. adContainer must already be assigned, which happens only in the
     * delayed block of onCreate.
     */
    public final void loadBannerAd() {
        String ad_UnitID = getString(R.string.unit_id_banner);
        adView = new AdView(this);
        adView.setAdUnitId(ad_UnitID);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banner sizes take a width in dp, so pixels are divided by density: 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    // add on stuff ends

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientist_view);

        textPanel = (LinearLayout) findViewById(R.id.textPanel);
        secondTextPanel = (RelativeLayout) findViewById(R.id.textPanel2);

        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        appBar = (AppBarLayout) findViewById(R.id.sct_Appbar);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkMode = pref.getBoolean(this.getString(R.string.key_dark_mode), false);

        // setStateListAnimator exists only from API 21. Clearing it in dark mode drops the app
        // bar's elevation animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDarkMode) {
                appBar.setStateListAnimator(null);
            }
        }

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);

        description = (TextView) findViewById(R.id.Sct_decription);
        nameText = (TextView) findViewById(R.id.name_text);
        periodText = (TextView) findViewById(R.id.peroid_text);
        famousText = (TextView) findViewById(R.id.FamousText);

        awardsCard = (CardView) findViewById(R.id.card_sct_awrd);
        inviteCard = (CardView) findViewById(R.id.card_sct_invt);
        wikiCard = (CardView) findViewById(R.id.card_sct_wiki);

        image = (ImageView) findViewById(R.id.image_scrolling_top);

        Intent intent = this.getIntent();
        position = intent.getIntExtra("position", 0);
        imageRes = intent.getIntExtra("image", 0);

        scientistNames = getResources().getStringArray(R.array.Scitentist_names);

        String[] Sct_Peroid = getResources().getStringArray(R.array.Scitentist_Period);
        String[] Sct_Description = getResources().getStringArray(R.array.Scitentist_Description);
        String[] Sct_famous = getResources().getStringArray(R.array.Scitentist_FamousOn);

        // position must be a valid index into every one of these arrays, or this throws
        // ArrayIndexOutOfBoundsException.
        String currentFamous = Sct_famous[position];
        String currentDescription = Sct_Description[position];
        String currentPeroid = Sct_Peroid[position];
        String currentName = scientistNames[position];

        description.setText(currentDescription);
        nameText.setText(currentName);
        periodText.setText(currentPeroid);
        famousText.setText(currentFamous);

        image.setImageResource(imageRes);

        // set image view to fill screen without crop
        Matrix matrix = image.getImageMatrix();
        // Scales the picture so its width matches the screen width: a 540 px wide drawable on a
        // 1080 px screen gets ratio 2.0. The image extra must name a drawable, otherwise
        // getDrawable has nothing to measure.
        float imageWidth = image.getDrawable().getIntrinsicWidth();
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        float scaleRatio = screenWidth / imageWidth;
        matrix.postScale(scaleRatio, scaleRatio);
        image.setImageMatrix(matrix);

        // filling awards card
        String[] currentAwardsArray = getResources().getStringArray(awardsArrayIds[position]);
        LinearLayout awrdsListView = (LinearLayout) findViewById(R.id.awrdsListView);
        // Inflates one row per award string and appends it to the list inside the awards card.
        for (int i = 0; i < currentAwardsArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.list_item_sct_awrds, null);

            TextView Col1 = (TextView) view.findViewById(R.id.textAwards);

            // An entry equal to this marker hides the whole awards card. Its row is still added,
            // but with no text.
            if (currentAwardsArray[i].equals("#####")){
                awardsCard.setVisibility(View.GONE);
            }
            else{
                Col1.setText(currentAwardsArray[i]);
            }
            awrdsListView.addView(view);

        }


        // Reads the name again at click time and applies two spelling exceptions where the article
        // title differs from the displayed name.
        wikiCard.setOnClickListener(view -> {

            String currentName2 = scientistNames[position];

            // names whose Wikipedia title is written differently
            switch (currentName2){
                case "Andre Marie Ampère":
                    currentName2 = "André-Marie Ampère";
                    break;
                case "GN Ramachandran":
                    currentName2 = "G. N. Ramachandran";
                    break;
            }

            // Spaces become underscores to form the article path: "GN Ramachandran" becomes
            // "G._N._Ramachandran" after the switch above.
            Uri scientistUri = Uri.parse("https://en.wikipedia.org/wiki/"+currentName2.replaceAll(" ",
                    "_"));
            Intent intent23 = new Intent(Intent.ACTION_VIEW, scientistUri);
            startActivity(intent23);
        });

        // add on stuff

        Handler handler = new Handler();
        // Runs 250 ms after onCreate. Until then adFree is false and interstitialAd is null, so an
        // early back or up press shows nothing.
        handler.postDelayed(() -> {

            preferences =  PreferenceManager.getDefaultSharedPreferences(this);
            adFree = preferences.getBoolean("ad_free_check",false);

            if(!adFree){
                adContainer = findViewById(R.id.ad_view_container);
                // Posting to the container defers loadBannerAd until the container's queued work
                // runs on the UI thread, after it is attached.
                adContainer.post(this::loadBannerAd);
                String ad_UnitID_inter = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(ad_UnitID_inter);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        },250 );

        // add on stuff end

    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit slide to every close, including the back and up paths that call finish.
        this.overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // The null check covers both the ad-free case, where no interstitial is created, and
        // presses made before the delayed block has run.
        if(!adFree && interstitialAd != null)
            interstitialAd.show();
        finish();
    }

    // add on stuff

    @Override
    public void onDestroy() {
        // adView stays null when ads are off or not yet loaded, so each lifecycle hook checks it
        // first.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up navigation behaves like back: an optional interstitial, then finish with its
            // slide animation.
            if(!adFree && interstitialAd != null)
                interstitialAd.show();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses. onResume resumes it only after the
        // superclass call.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView!=null){
            adView.resume();
        }
    }

    // add on stuff end

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every activity started from here, including the browser intent for the wiki card, gets
        // the entry slide animation.
        this.overridePendingTransition(R.anim.slide_from_right,
                R.anim.slide_to_left);
    }
}
