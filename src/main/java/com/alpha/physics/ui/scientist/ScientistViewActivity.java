/*
 * Shows one scientist's detail page: the name, country and period, description, what the scientist
 * is famous for, awards, and a header image scaled to the screen width. The intent's "position"
 * indexes several parallel string arrays and the awardIds table, so it must be valid for all of
 * them. Leaving by back or by the up button shows the lazily built exit ad before finishing. A
 * PremiumViewModel's premium status is observed with distinctUntilChanged and handed to an
 * ActivityCallback.
 */
package com.alpha.physics.ui.scientist;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import com.alpha.physics.R;
import com.alpha.physics.ui.PremiumViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import banner.AdLoader;

import androidx.appcompat.app.ActionBar;

import app.binding.AdContainerBaseBinding;

import app.scientist.ui.AppBarOffsetListener;
import app.scientist.ui.ScientistClickListener;
import app.scientist.ui.ScientistAdProvider;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import observers.ObserverAdapter;

import callbacks.ActivityCallback;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

public final class ScientistViewActivity extends ActivityHost {
    /**
     * Maps a position to that scientist's award string array. The static block fills it with 59
     * entries, so position must be 0 to 58.
     */
    public static final int[] awardIds;
    public final ViewModelLazy viewModel;

    public final Lazy exitAd;
    public final Lazy bannerAd;
    public String scientistName;
    public AdContainerBaseBinding binding;
    /**
     * Read from the "position" extra with a default of 0, so a missing extra shows the first entry
     * of every array.
     */
    public int position;
    public int imageResId;
    public TextView descriptionText;

    public TextView nameText;

    public TextView periodText;

    public TextView famousText;

    public CardView awardCard;
    public CardView wikiCard;
    public CollapsingToolbarLayout toolbarLayout;
    public ImageView imageView;
    public AppBarLayout appBar;
    public AnalyticsTracker analyticsHelper;


    public ScientistViewActivity() {
        super(6);
        LifecycleProvider factoryProducerLB = new LifecycleProvider(this, 14);
        LifecycleProvider extrasProducerLB = new LifecycleProvider(this, 15);
        // The view model is created on its first getValue, which is the last line of onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), extrasProducerLB, factoryProducerLB, new SavedStateProvider(this, 7));
        // Built on first getValue(). exitAd is shared by back and up.
        exitAd = LazyKt.lazy(new ScientistAdProvider(this, 1));
        // Built on its first getValue, like exitAd.
        bannerAd = LazyKt.lazy(new ScientistAdProvider(this, 0));
    }

    @Override
    public final void onBackPressed() {
        ((AdLoader) exitAd.getValue()).show();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scientist_view);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar2));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {

            supportActionBar.setDisplayHomeAsUpEnabled(true);

        }

        descriptionText = (TextView) findViewById(R.id.Sct_decription);
        nameText = (TextView) findViewById(R.id.name_text);
        periodText = (TextView) findViewById(R.id.peroid_text);
        famousText = (TextView) findViewById(R.id.FamousText);
        awardCard = (CardView) findViewById(R.id.card_sct_awrd);
        wikiCard = (CardView) findViewById(R.id.card_sct_wiki);
        imageView = (ImageView) findViewById(R.id.image_scrolling_top);
        appBar = (AppBarLayout) findViewById(R.id.sct_Appbar);
        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        imageResId = intent.getIntExtra("image", 0);

        // Every array is indexed by the same position, so all of them must list the scientists in
        // the same order. An index past the end of any array throws
        // ArrayIndexOutOfBoundsException.
        scientistName = getResources().getStringArray(R.array.Scitentist_names)[position];
        String period = getResources().getStringArray(R.array.Scitentist_Period)[position];
        String country = getResources().getStringArray(R.array.Scitentist_Country)[position];
        String description = getResources().getStringArray(R.array.Scitentist_Description)[position];
        String famousOn = getResources().getStringArray(R.array.Scitentist_FamousOn)[position];

        Intrinsics.checkNotNullExpressionValue(description, "description");
        Intrinsics.checkNotNullExpressionValue(famousOn, "famousOn");
        // Joins the two parts with a bullet: country "A" and period "B" give "A • B".
        String scientistPeriod = country + " \u2022 " + period;

        String scientistName = this.scientistName;

        descriptionText.setText(description);
        nameText.setText(scientistName);
        periodText.setText(scientistPeriod);
        famousText.setText(famousOn);

        //loading image
        imageView.setImageResource(imageResId);
        Matrix matrix = imageView.getImageMatrix();
        float imageWidth = imageView.getDrawable().getIntrinsicWidth();
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Scales the image so its intrinsic width fills the screen. For example, a 540-pixel-wide
        // drawable on a 1080-pixel screen gives a ratio of 2.0, applied to both axes to keep the
        // aspect. This needs imageResId to resolve to a drawable, because getDrawable is
        // dereferenced.
        float scaleRatio = screenWidth / imageWidth;
        matrix.postScale(scaleRatio, scaleRatio);
        imageView.setImageMatrix(matrix);

        imageView.setOnClickListener(new ScientistClickListener(this, 0));

        // Looks up this scientist's award list through the table. Each entry of that list becomes
        // one row below.
        String[] awards = getResources().getStringArray(awardIds[position]);

        ViewGroup awardsList = findViewById(R.id.awrdsListView);

        for (String award : awards) {
            // Inflated with no parent, so the row takes default layout params from awardsList when
            // it is added.
            View awardView = getLayoutInflater().inflate(R.layout.list_item_sct_awrds, null);

            TextView textAwards = awardView.findViewById(R.id.textAwards);

            // "#####" marks a scientist without awards
            if (Intrinsics.areEqual(award, "#####")) {
                // Hides the whole awards card. The inflated row is still added to the list,
                // without its text being set.
                awardCard.setVisibility(View.GONE);
            } else {
                textAwards.setText(award);
            }
            awardsList.addView(awardView);
        }

        wikiCard.setOnClickListener(new ScientistClickListener(this, 1));
        // The listener receives each change in the app bar's vertical offset as the bar collapses
        // and expands.
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // distinctUntilChanged passes a premium status only when it differs from the previous one.
        Transformations.distinctUntilChanged(((PremiumViewModel) viewModel.getValue()).premiumStatus).observe(this, new ObserverAdapter(8, new ActivityCallback(7, this)));
    }

    static {
        // Entries are stored in position order. Because _2a and _24a sit between their neighbours,
        // the suffix no longer matches the index from index 3 on: index 4 is _3 and index 27 is
        // _25.
        int[] iArr = new int[59];
        iArr[0] = R.array._0;
        iArr[1] = R.array._1;
        iArr[2] = R.array._2;
        iArr[3] = R.array._2a;
        iArr[4] = R.array._3;
        iArr[5] = R.array._4;
        iArr[6] = R.array._5;
        iArr[7] = R.array._6;
        iArr[8] = R.array._7;
        iArr[9] = R.array._8;
        iArr[10] = R.array._9;
        iArr[11] = R.array._10;
        iArr[12] = R.array._11;
        iArr[13] = R.array._12;
        iArr[14] = R.array._13;
        iArr[15] = R.array._14;
        iArr[16] = R.array._15;
        iArr[17] = R.array._16;
        iArr[18] = R.array._17;
        iArr[19] = R.array._18;
        iArr[20] = R.array._19;
        iArr[21] = R.array._20;
        iArr[22] = R.array._21;
        iArr[23] = R.array._22;
        iArr[24] = R.array._23;
        iArr[25] = R.array._24;
        iArr[26] = R.array._24a;
        iArr[27] = R.array._25;
        iArr[28] = R.array._26;
        iArr[29] = R.array._27;
        iArr[30] = R.array._28;
        iArr[31] = R.array._29;
        iArr[32] = R.array._30;
        iArr[33] = R.array._31;
        iArr[34] = R.array._32;
        iArr[35] = R.array._33;
        iArr[36] = R.array._34;
        iArr[37] = R.array._35;
        iArr[38] = R.array._36;
        iArr[39] = R.array._37;
        iArr[40] = R.array._38;
        iArr[41] = R.array._39;
        iArr[42] = R.array._40;
        iArr[43] = R.array._41;
        iArr[44] = R.array._42;
        iArr[45] = R.array._43;
        iArr[46] = R.array._44;
        iArr[47] = R.array._45;
        iArr[48] = R.array._46;
        iArr[49] = R.array._47;
        iArr[50] = R.array._48;
        iArr[51] = R.array._49;
        iArr[52] = R.array._50;
        iArr[53] = R.array._51;
        iArr[54] = R.array._52;
        iArr[55] = R.array._53;
        iArr[56] = R.array._54;
        iArr[57] = R.array._55;
        iArr[58] = R.array._56;
        awardIds = iArr;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            ((AdLoader) exitAd.getValue()).show();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
