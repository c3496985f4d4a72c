/*
 * Shows one definition's detail page: text fields and two tinted icons are filled from intent
 * extras, plus a related-definition block. The definition, description and colour arrays are read
 * from DefinitionAdapter's static sequence and passed to the related block's click listener. The
 * wiki layout's clicks go to a ClickDispatcher. Back and Up both show the lazily created exit ad
 * and then finish. Premium status from PremiumViewModel is observed through distinctUntilChanged,
 * so the callback runs only when the value changes.
 */
package com.alpha.physics.ui.definition;

import banner.AdLoader;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import callbacks.ActivityCallback;

import app.calculator.ui.ClickDispatcher;

import com.alpha.physics.R;
import com.alpha.physics.ui.PremiumViewModel;

import app.binding.FrameBindingBase;

import app.definition.ui.BannerAdProvider;
import app.definition.ui.DefinitionClickListener;
import app.definition.ui.DefinitionAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import observers.ObserverAdapter;

import kotlin.jvm.internal.Reflection;

public final class DefinitionViewActivity extends ActivityHost {
    public FrameBindingBase binding;

    public RelativeLayout relativeLayout;
    public TextView definitionText, descriptionText, infoText, relDefinitionText, relInfoText;
    public ImageView imageView, relImageView;
    public String ARInfoText;
    public String definitionName;
    /**
     * Also serves as the default when the intent carries no adapterPosition extra.
     */
    public int adapterPosition = 0;
    public String ADefinition;
    public String ADefinitionDsrptn;
    public String AInfoText;
    public String AColor;
    public String ARDefinition;
    public AnalyticsTracker analyticsHelper;
    /**
     * The view model is only created when onCreate first calls getValue.
     */
    public final ViewModelLazy viewModelLazy;


    /**
     * Built on first use, when Back or Up is pressed, not when the activity is created.
     */
    public final Lazy exitAd;
    public final Lazy bannerAd;

    public DefinitionViewActivity() {
        super(4);
        LifecycleProvider factoryProducer = new LifecycleProvider(this, 10);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class),
                new LifecycleProvider(this, 11), factoryProducer, new SavedStateProvider(this, 5));
        definitionName = "";
        ARInfoText = "";
        exitAd = LazyKt.lazy(new BannerAdProvider(this, 1));
        bannerAd = LazyKt.lazy(new BannerAdProvider(this, 0));
    }

    /**
     * Must run after onCreate has looked up the views, or the view fields are still null. When
     * adapterPosition is 561 or 52 the related block is hidden. This method never makes the block
     * visible again.
     */
    public final void setDefinitionDetails(String Definition, String DescptnDefintion, String infoText, String Rdefintion, String RinfoText, String color, String Rcolor) {

        if (adapterPosition == 561 || adapterPosition == 52)
            relativeLayout.setVisibility(View.GONE);

        definitionText.setText(Definition);
        descriptionText.setText(DescptnDefintion);
        this.infoText.setText(infoText);
        relDefinitionText.setText(Rdefintion);
        relInfoText.setText(RinfoText);
        // Color.parseColor reads forms such as "#RRGGBB" or "#AARRGGBB"; a string it cannot parse
        // throws IllegalArgumentException.
        imageView.setColorFilter(Color.parseColor(color));
        relImageView.setColorFilter(Color.parseColor(Rcolor));
    }

    @Override
    public final void onBackPressed() {
        ((AdLoader) this.exitAd.getValue()).show();
        // The exit ad shows before finishing, and the Up path below does the same.
        this.finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view before the findViewById calls that follow, which depend on it.
        binding = (FrameBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_definition_view);
        definitionText = findViewById(R.id.textDefinition);
        descriptionText = findViewById(R.id.textDefDescription);
        this.infoText = findViewById(R.id.InfoValView);
        relDefinitionText = findViewById(R.id.RtextDefinition);
        relInfoText = findViewById(R.id.RInfoDefView);
        imageView = findViewById(R.id.imageViewDef);
        relImageView = findViewById(R.id.RimageViewDef);
        relativeLayout = findViewById(R.id.RdefLogoandText);
        RelativeLayout wikiLayout = findViewById(R.id.wikiLayout);
        FrameLayout adViewContainer = findViewById(R.id.ad_view_container);

        Intent intent = getIntent();

        // These are read from static state on DefinitionAdapter, filled by whoever opened this page.
        String[] definition = DefinitionAdapter.sequence.definitions;
        String[] descriptions = DefinitionAdapter.sequence.descriptions;
        String[] color = DefinitionAdapter.sequence.colors;

        // These keys, spelled exactly as here, must match the ones the sender uses. A missing
        // extra comes back as null.
        String Definition = intent.getStringExtra("defintion");
        String DescptnDefintion = intent.getStringExtra("defintionDsrptn");
        String infoText = intent.getStringExtra("infoText");
        String DefinitionR = intent.getStringExtra("Rdefintion");
        String infoValRTxt = intent.getStringExtra("RinfoText");
        String color1 = intent.getStringExtra("Color");
        String r_color = intent.getStringExtra("RColor");
        // Read before setDefinitionDetails, because that method checks adapterPosition to decide
        // whether to hide the related block.
        this.adapterPosition = intent.getIntExtra("adapterPosition", 0);
        setDefinitionDetails(Definition, DescptnDefintion, infoText, DefinitionR, infoValRTxt, color1, r_color);

        // Replaces the empty default; it becomes null if the sender gave no definition extra.
        this.definitionName = Definition;

        wikiLayout.setOnClickListener(new ClickDispatcher(1, this));

        relativeLayout.setOnClickListener(new DefinitionClickListener(this, definition, descriptions, color));

        // If premium status is set again to the same value, the observer is not called again.
        LiveData data = Transformations.distinctUntilChanged(
                ((PremiumViewModel) this.viewModelLazy.getValue()).premiumStatus
        );

        // Observing with this activity as lifecycle owner stops the updates once the activity is
        // destroyed.
        data.observe(this, new ObserverAdapter(5, new ActivityCallback(6, this)));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow follows the same path as Back: exit ad, then finish.
        if (android.R.id.home == item.getItemId()) {
            ((AdLoader) this.exitAd.getValue()).show();
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


}
