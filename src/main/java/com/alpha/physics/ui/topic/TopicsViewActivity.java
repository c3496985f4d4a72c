/*
 * Shows one chapter's full text, chosen by the "position" intent extra. onCreate picks a theme for
 * that position before setting the layout, then loads the chapter's heading, headers and content
 * arrays. It expands each content entry's shorthand markup into HTML and adds one header-plus-body
 * view per heading to the scrolling body. A drawer holds the chapter title and a side list built
 * by SideHeaderAdapter, and animateScrollTo moves the scroll body to a given offset. Leaving
 * through back or the up button shows the lazily created exit ad before finishing.
 */
package com.alpha.physics.ui.topic;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import app.calculator.ui.ActionClickListener;

import analytics.AnalyticsTracker;

import app.animation.ViewAnimationListener;

import com.alpha.physics.ui.PremiumViewModel;

import app.binding.DrawerTopicsBinding;

import com.alpha.physics.Model.Topics;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import com.alpha.physics.Model.Chapter;

import banner.AdLoader;

import observers.ObserverAdapter;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import callbacks.ActivityCallback;

import searchui.SearchItemClickListener;

import app.bottomsheet.DataBottomSheetFragment;

import app.topics.AdContentProvider;
import app.topics.GoToTopClickListener;
import app.topics.SideHeaderAdapter;
import app.topics.TopicsAdapter;
import app.topics.TopicsScrollListener;

public final class TopicsViewActivity extends ActivityHost {
    /**
     * Set in onCreate from Topics; supplies the resource ids of the chapter's heading, headers and
     * content.
     */
    public Chapter chapters;
    /**
     * Index taken from the "position" extra; it selects the theme, chapter, intro text and icon.
     */
    public int chapterPosition;
    public String chapterTitle;
    /**
     * The chapter's headings; onCreate adds one body view per entry.
     */
    public String[] headers;
    public DrawerTopicsBinding binding;
    public AnalyticsTracker analyticsHelper;
    /**
     * Resolves PremiumViewModel on the first getValue, from providers built on this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new LifecycleProvider(this, 19), new LifecycleProvider(this, 18), new SavedStateProvider(this, 9));
    /**
     * Both ads are built only when first read; exitAd is read only when the screen is left.
     */
    public final Lazy exitAd = LazyKt.lazy(new AdContentProvider(this, 1));
    public final Lazy bannerAd = LazyKt.lazy(new AdContentProvider(this, 0));

    public TopicsViewActivity() {
        super(8);
    }

    /**
     * Animates scrollBody's scrollY from its current value to the target over 350 ms, starting
     * slowly and speeding up; ViewAnimationListener is given the ads flag and this activity.
     */
    public final void animateScrollTo(int scrollY, boolean ads) {
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.topicsContent.scrollBody, "scrollY", new int[]{scrollY});
        animation.setDuration(350);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.addListener(new ViewAnimationListener(ads, this));
        animation.start();
    }

    @Override
    public final void onBackPressed() {
        // 8388613 is Gravity.END, the side of the header drawer
        // While the drawer is open, back only closes it. The screen is left only when the drawer
        // is already closed.
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding.drawerLayout.closeDrawer(8388613);
        } else {
            ((AdLoader) exitAd.getValue()).show();
            // Reached only after the exit ad's show call; the up button in onOptionsItemSelected
            // follows the same order.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra falls back to chapter 0.
        chapterPosition = getIntent().getIntExtra("position", 0);
        // 26 entries that cycle through six themes, so index i holds TopicView((i mod 6) + 1) up
        // to index 24, and index 25 holds TopicView6; position 7, for example, gets TopicView2.
        // Positions outside 0 to 25, other than 23 and 24, fail on this lookup.
        int[] topicThemes = new int[] {com.alpha.physics.R.style.TopicView1, com.alpha.physics.R.style.TopicView2,
                com.alpha.physics.R.style.TopicView3, com.alpha.physics.R.style.TopicView4,
                com.alpha.physics.R.style.TopicView5, com.alpha.physics.R.style.TopicView6,
                com.alpha.physics.R.style.TopicView1, com.alpha.physics.R.style.TopicView2,
                com.alpha.physics.R.style.TopicView3, com.alpha.physics.R.style.TopicView4,
                com.alpha.physics.R.style.TopicView5, com.alpha.physics.R.style.TopicView6,
                com.alpha.physics.R.style.TopicView1, com.alpha.physics.R.style.TopicView2,
                com.alpha.physics.R.style.TopicView3, com.alpha.physics.R.style.TopicView4,
                com.alpha.physics.R.style.TopicView5, com.alpha.physics.R.style.TopicView6,
                com.alpha.physics.R.style.TopicView1, com.alpha.physics.R.style.TopicView2,
                com.alpha.physics.R.style.TopicView3, com.alpha.physics.R.style.TopicView4,
                com.alpha.physics.R.style.TopicView5, com.alpha.physics.R.style.TopicView6,
                com.alpha.physics.R.style.TopicView1, com.alpha.physics.R.style.TopicView6};
        // Chapters 23 and 24 use their own themes instead of the list entry
        setTheme(chapterPosition == 23 ? com.alpha.physics.R.style.TopicView1
                : chapterPosition == 24 ? com.alpha.physics.R.style.TopicView6
                : topicThemes[chapterPosition]);

        // The theme has to be set before this call, because setContentView inflates the layout
        // with the current theme.
        binding = DataBindingUtil.setContentView(this, com.alpha.physics.R.layout.activity_topics_view);
        setSupportActionBar(findViewById(com.alpha.physics.R.id.toolbarTopic));
        ActionBar topicActionBar = getSupportActionBar();
        if (topicActionBar != null) {
            topicActionBar.setDisplayHomeAsUpEnabled(true);
        }

        chapters = new Topics().getChapter(chapterPosition);
        chapterTitle = getResources().getString(chapters.chapterHeadingId);
        headers = getResources().getStringArray(chapters.headerId);

        // Must have at least as many entries as headers, since the loop reads content by heading
        // index.
        String[] content = getResources().getStringArray(chapters.contentId);

        int i = 0;
        binding.topicsContent.titleText.setText(chapterTitle);
        // topicIntroduction and topicIcons are indexed by the same position, so each needs an
        // entry for it.
        binding.topicsContent.introText.setText(getResources().getStringArray(com.alpha.physics.R.array.topicIntroduction)[chapterPosition]);
        binding.iconTopic.setImageResource(TopicsAdapter.topicIcons[chapterPosition]);
        for (String ignored : headers) {
            // Inflated without a parent and added to bodyLayout at the end of each pass.
            View linearLayout = getLayoutInflater().inflate(com.alpha.physics.R.layout.list_item_topics_body, null);
            TextView ht = linearLayout.findViewById(com.alpha.physics.R.id.HeaderTopic);
            HtmlTextView hv = linearLayout.findViewById(com.alpha.physics.R.id.ContentTopic);
            ht.setText(headers[i]);

            // The array is loaded afresh on each pass, and only entry i is rewritten below.
            content = getResources().getStringArray(chapters.contentId);

            // Expand the shorthand markup of the content into HTML
            content[i] = content[i].replace("@/", "@ltcenter>");
            content[i] = content[i].replace("/@", "@lt/center>");
            content[i] = content[i].replace("@IMG", "@ltimg src=");
            content[i] = content[i].replace("#@", "align=\"middle\"/>");
            // Example: "$IMG pic #$" becomes "@ltcenter> @ltimg src= pic align="middle"/> " and,
            // after the last step, "<center> <img src= pic align="middle"/> ".
            content[i] = content[i].replace("$IMG", "@ltcenter> @ltimg src=");
            content[i] = content[i].replace("#$", "align=\"middle\"/> ");
            content[i] = content[i].replace("@nw", "<br>");
            // Runs last so that every "@lt" written by the steps above turns into "<"; for
            // example, "@/text/@" becomes "@ltcenter>text@lt/center>" and then
            // "<center>text</center>".
            content[i] = content[i].replace("@lt", "<");

            HtmlResImageGetter imageGetter = new HtmlResImageGetter(this);
            // Img tags in the HTML are resolved through the HtmlResImageGetter bound to this
            // activity.
            hv.setHtml(content[i], imageGetter);
            binding.topicsContent.bodyLayout.addView(linearLayout);
            i++;
        }

        String[] TopicLink = getResources().getStringArray(com.alpha.physics.R.array.Topics_WikiLinks);

        if (chapterPosition == 24) {
            // Only chapter 24 hides the wiki card; the click listener below is attached in every
            // case.
            binding.topicsContent.wikiCard.setVisibility(View.GONE);
        }
        // The listener is given the whole link array together with this activity.
        binding.topicsContent.wikiCard.setOnClickListener(new ActionClickListener(TopicLink, 3, this));

        binding.topSideTitle.setText(chapterTitle);

        SideHeaderAdapter topicSideHeaderAdapter = new SideHeaderAdapter(this);
        binding.topSideList.setAdapter(topicSideHeaderAdapter);
        binding.topSideList.setOnItemClickListener(new SearchItemClickListener(4, this));

        // The drawer title and the FAB share GoToTopClickListener and are told apart by its second
        // argument.
        binding.topSideTitle.setOnClickListener(new GoToTopClickListener(this,0));
        binding.fab.setOnClickListener(new GoToTopClickListener(this,1));
        // TopicsScrollListener is called on every scroll change of the body.
        binding.topicsContent.scrollBody.getViewTreeObserver().addOnScrollChangedListener(new TopicsScrollListener(this));
        // distinctUntilChanged passes premiumStatus on only when its value differs from the last
        // one, and the observer is bound to this activity's lifecycle.
        Transformations.distinctUntilChanged(((PremiumViewModel) viewModel.getValue()).premiumStatus).observe(this, new ObserverAdapter(10, new ActivityCallback(10, this)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The data and list items go on to super after their work; only home returns true
        // directly.
        switch (item.getItemId()) {
            case com.alpha.physics.R.id.data:
                analyticsHelper.logEvent("Data info", "Click");
                final DataBottomSheetFragment bottomSheetFragment = new DataBottomSheetFragment();
                bottomSheetFragment.show(getSupportFragmentManager(), "DataBottomSheetFragment");
                break;

            case com.alpha.physics.R.id.list:
                analyticsHelper.logEvent("Topic sidebar", "Click");
                // Opens the drawer on the END side, the same side onBackPressed checks and closes.
                binding.drawerLayout.openDrawer(8388613);
                break;

            case android.R.id.home:
                ((AdLoader) exitAd.getValue()).show();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.alpha.physics.R.menu.menu_top, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
