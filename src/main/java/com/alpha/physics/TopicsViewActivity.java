/*
 * Shows one physics topic, chosen by the static TopicAdapter.chPosition. That value picks the
 * screen theme, a Topic holding heading, header-array and content-array resource ids, the intro
 * text, the icon and the wiki link. Each content string has its custom markers rewritten into HTML
 * and is rendered as a section under its header. The same header array feeds a right-side drawer
 * list, whose taps scroll to the matching section. The toolbar menu opens that drawer or a data
 * bottom sheet. A delayed block loads a banner and an interstitial unless the ad-free preference
 * is set, and the interstitial is shown before back or up closes the screen.
 */
package com.alpha.physics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.bottomsheet.DataBottomSheetFragment;

import com.alpha.physics.model.Topic;
import com.alpha.physics.Adapter.TopicAdapter;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TopicsViewActivity extends AppCompatActivity {

    /**
     * Copied from TopicAdapter.chPosition in onCreate. Later code, such as the wiki click, reads
     * the static value again rather than this field.
     */
    public int topicIndex;
    public Topic currentTopic;

    public AppBarLayout appBar;
    public DrawerLayout drawerLayout;

    public TextView sideTitle;
    public ImageView topicIcon;
    public ListView sideList;
    public CardView wikiCard;
    public LinearLayout bodyLayout;
    public NestedScrollView scrollView;

    // add on stuff
    public boolean adFree;
    public SharedPreferences preferences;
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    /**
     * Same banner setup as the scientist screen: it replaces any previous AdView in adContainer
     * and sizes the banner to the screen width in dp, so adContainer must be set first.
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

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    // add on stuff ends

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetch the theme values
        int[] themeIdsArray = new int[] {R.style.TopicView1, R.style.TopicView2, R.style.TopicView3, R.style.TopicView4,
                                                R.style.TopicView5, R.style.TopicView6, R.style.TopicView1, R.style.TopicView2,
                                                R.style.TopicView3, R.style.TopicView4, R.style.TopicView5, R.style.TopicView6,
                                                R.style.TopicView1, R.style.TopicView2, R.style.TopicView3, R.style.TopicView4,
                                                R.style.TopicView5, R.style.TopicView6, R.style.TopicView1, R.style.TopicView2,
                                                R.style.TopicView3, R.style.TopicView4, R.style.TopicView5, R.style.TopicView6,
                                                R.style.TopicView1, R.style.TopicView6};

        // The two explicit branches override the array at indices 23 and 24: the array holds
        // TopicView6 at 23 and TopicView1 at 24, but the branches give 23 TopicView1 and 24
        // TopicView6. Every other index uses the array, whose 26 entries cycle through the six
        // styles.
        int index = TopicAdapter.chPosition;

        if (index == 23)
            setTheme(R.style.TopicView1);
        else if (index == 24)
            setTheme(R.style.TopicView6);
        else
            setTheme(themeIdsArray[index]);

        // setTheme above has to run before setContentView, or the inflated views would not pick up
        // the chosen theme.
        setContentView(R.layout.activity_topics_view);

        topicIndex = TopicAdapter.chPosition;

        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbarTopic);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        appBar = (AppBarLayout) findViewById(R.id.topic_Appbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkMode = pref.getBoolean(this.getString(R.string.key_dark_mode), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDarkMode) {
                appBar.setStateListAnimator(null);
            }
        }

        TextView topTitle = (TextView) findViewById(R.id.TopicsTiltle);
        TextView topIntro = (TextView) findViewById(R.id.topicIntro);
        sideTitle = (TextView) findViewById(R.id.topSideTitle);

        topicIcon = (ImageView) findViewById(R.id.iconTopic);
        wikiCard = (CardView) findViewById(R.id.card_top_wiki);
        bodyLayout = (LinearLayout) findViewById(R.id.bodyTopics);
        sideList = (ListView) findViewById(R.id.topSideList);

        scrollView = (NestedScrollView) findViewById(R.id.topNestedScroll);

        // creation of topic array object
        Topic[] topicsArray = new Topic[]{
                        new Topic(R.string.chapterHeading_0, R.array.header_0, R.array.content_0),
                        new Topic(R.string.chapterHeading_1, R.array.header_1, R.array.content_1),
                        new Topic(R.string.chapterHeading_3, R.array.header_3, R.array.content_3),
                        new Topic(R.string.chapterHeading_4, R.array.header_4, R.array.content_4),
                        new Topic(R.string.chapterHeading_5, R.array.header_5, R.array.content_5),
                        new Topic(R.string.chapterHeading_6, R.array.header_6, R.array.content_6),
                        new Topic(R.string.chapterHeading_7, R.array.header_7, R.array.content_7),
                        new Topic(R.string.chapterHeading_8, R.array.header_8, R.array.content_8),
                        new Topic(R.string.chapterHeading_9, R.array.header_9, R.array.content_9),
                        new Topic(R.string.chapterHeading_10, R.array.header_10, R.array.content_10),
                        new Topic(R.string.chapterHeading_11, R.array.header_11, R.array.content_11),
                        new Topic(R.string.chapterHeading_12, R.array.header_12, R.array.content_12),
                        new Topic(R.string.chapterHeading_13, R.array.header_13, R.array.content_13),
                        new Topic(R.string.chapterHeading_14, R.array.header_14, R.array.content_14),
                        new Topic(R.string.chapterHeading_15, R.array.header_15, R.array.content_15),
                        new Topic(R.string.chapterHeading_16, R.array.header_16, R.array.content_16),
                        new Topic(R.string.chapterHeading_17, R.array.header_17, R.array.content_17),
                        new Topic(R.string.chapterHeading_18, R.array.header_18, R.array.content_18),
                        new Topic(R.string.chapterHeading_19, R.array.header_19, R.array.content_19),
                        new Topic(R.string.chapterHeading_20, R.array.header_20, R.array.content_20),
                        new Topic(R.string.chapterHeading_21, R.array.header_21, R.array.content_21),
                        new Topic(R.string.chapterHeading_22, R.array.header_22, R.array.content_22),
                        new Topic(R.string.chapterHeading_23, R.array.header_23, R.array.content_23),
                        new Topic(R.string.chapterHeading_24, R.array.header_24, R.array.content_24),
                        new Topic(R.string.chapterHeading_25, R.array.header_25, R.array.content_25),
        };
        // The array skips chapterHeading_2, so indices 0 and 1 use resources _0 and _1, and from
        // index 2 on, index i uses resource i+1. Index 2 reads chapterHeading_3, and the last
        // valid index is 24, which reads _25.
        currentTopic = topicsArray[topicIndex];


        // The intro array, topicImages and the wiki link array are indexed by the topic index
        // directly, not by the resource suffix, so their order must follow topicsArray.
        topTitle.setText(getResources().getString(currentTopic.headingRes));
        topIntro.setText(getResources().getStringArray(R.array.topicIntroduction)[topicIndex]);
        topicIcon.setImageResource(TopicAdapter.topicImages[topicIndex]);

        // Builds one section per content string, pairing it with the header at the same index. The
        // header array therefore needs at least as many entries as the content array.
        for (int i = 0; i < getResources().getStringArray(currentTopic.contentsRes).length; i++) {
            View view = getLayoutInflater().inflate(R.layout.list_item_topics_body, null);

            TextView Col1 = (TextView) view.findViewById(R.id.HeaderTopic);
            HtmlTextView Col3 = (HtmlTextView) view.findViewById(R.id.ContentTopic);

            Col1.setText(getResources().getStringArray(currentTopic.headersRes)[i]);

            // The array is fetched again on each pass, so only entry i of a fresh copy is edited,
            // and the resources themselves are never changed.
            String modifiedBody [] = getResources().getStringArray(currentTopic.contentsRes);

            // Center tag fix
            modifiedBody[i] = modifiedBody[i].replace("@/","@ltcenter>");
            // Example: "@/Text/@" becomes "@ltcenter>Text@lt/center>", which the final "@lt" step
            // turns into "<center>Text</center>".
            modifiedBody[i] = modifiedBody[i].replace("/@","@lt/center>");

            // image tag fix
            modifiedBody[i] = modifiedBody[i].replace("@IMG","@ltimg src=");
            // Example: "@IMGpic#@" becomes "@ltimg src=pic align=\"middle\"/>", which ends as an
            // img tag once "@lt" is replaced.
            modifiedBody[i] = modifiedBody[i].replace("#@","align=\"middle\"/>");

            // The "$IMG" form also opens a center tag, so an image written with it ends up
            // centered.
            modifiedBody[i] = modifiedBody[i].replace("$IMG","@ltcenter> @ltimg src=");
            modifiedBody[i] = modifiedBody[i].replace("#$","align=\"middle\"/> ");

            //new line fix
            modifiedBody[i] = modifiedBody[i].replace("@nw","<br>");
            //@lt should be in last
            modifiedBody[i] = modifiedBody[i].replace("@lt","<");

            // HtmlResImageGetter is the image getter that setHtml uses to resolve the src values
            // of the img tags built above.
            Col3.setHtml(modifiedBody[i], new HtmlResImageGetter(Col3.getContext()));

            bodyLayout.addView(view);

        }

        // The link is read from this array at click time using the static chPosition, the same
        // value as topicIndex.
        String[] topicsWikiArray = getResources().getStringArray(R.array.Topics_WikiLinks);

        // For index 24 the card is hidden, so its click listener can never fire for that topic.
        if(TopicAdapter.chPosition == 24 ) // hide wiki link card for this topic
            wikiCard.setVisibility(View.GONE);

        wikiCard.setOnClickListener(view -> {

            Uri wikipediaUri = Uri.parse("https://en.wikipedia.org/wiki/"+topicsWikiArray[TopicAdapter.chPosition]);
            Intent intent1 = new Intent(Intent.ACTION_VIEW, wikipediaUri);
            startActivity(intent1);
        });


        sideTitle.setText(getResources().getString(currentTopic.headingRes));
        TopicsSideAdapter sideAdapter = new TopicsSideAdapter();
        sideList.setAdapter(sideAdapter);
        // Collapses the app bar and closes the drawer, then scrolls to the body child at the
        // tapped index. That child matches the entry because the adapter's count and the body loop
        // both use the length of the content array.
        sideList.setOnItemClickListener((adapterView, view, i, l) -> {
            appBar.setExpanded(false);
            drawerLayout.closeDrawer(Gravity.RIGHT);
            scrollView.scrollTo(Math.round(bodyLayout.getChildAt(i).getX()),Math.round(bodyLayout.getChildAt(i).getY()));
        });

        // Tapping the drawer title jumps to the first section, so the body must have at least one
        // child.
        sideTitle.setOnClickListener(view -> {
            appBar.setExpanded(false);
            drawerLayout.closeDrawer(Gravity.RIGHT);
            scrollView.scrollTo(Math.round(bodyLayout.getChildAt(0).getX()),Math.round(bodyLayout.getChildAt(0).getY()));
        });

        // add on stuff
        Handler handler = new Handler();
        // Deferred by 250 ms, the same as the scientist screen. Before it runs, adFree is false
        // and interstitialAd is null, so back and up show no ad.
        handler.postDelayed(() -> {
            preferences =  PreferenceManager.getDefaultSharedPreferences(this);
            adFree = preferences.getBoolean("ad_free_check",false);

            if(!adFree) {
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.post(this::loadBannerAd);
                String ad_UnitID_inter = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(ad_UnitID_inter);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        },250 );

        // end of setting ads and loading banner ad

        // add on stuff end
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // An open right drawer takes the back press first. Only a back press with the drawer
        // closed leaves the screen.
        if(drawerLayout.isDrawerOpen(Gravity.RIGHT))
            drawerLayout.closeDrawer(Gravity.RIGHT);
        else{
            if(!adFree && interstitialAd != null)
                interstitialAd.show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_top, menu);

        MenuItem menuitem = menu.findItem(R.id.data);
        MenuItem menuitem1 = menu.findItem(R.id.list);

        // A color of -1 is the int 0xFFFFFFFF, opaque white. SRC_ATOP tints the icons white while
        // keeping their shapes.
        menuitem.getIcon().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        menuitem1.getIcon().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    // add on stuff

    @Override
    public void onDestroy() {
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up shows the interstitial when one exists and then finishes, consuming the event. The
        // data and list branches fall through to the superclass result.
        if (id == android.R.id.home) {
            if(!adFree && interstitialAd != null)
                interstitialAd.show();
            finish();
            return true;
        }
        else if(id==R.id.data ){
            // The fragment manager shows the sheet under this tag.
            new DataBottomSheetFragment().show(getSupportFragmentManager(), "DataBottomSheetFragment");
        }
        else if(id==R.id.list){
            // The drawer is opened on the right side, the same side that onBackPressed and the
            // list clicks close.
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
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
        this.overridePendingTransition(R.anim.slide_from_right,
                R.anim.slide_to_left);
    }

    public class TopicsSideAdapter extends BaseAdapter {

        /**
         * Lists one row per content string, so the row count equals the number of body sections
         * built in onCreate.
         */
        @Override
        public int getCount() {
            return getResources().getStringArray(currentTopic.contentsRes).length;
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object or id. The click listener uses only the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. Each row shows the header
            // at its position.
            View view = getLayoutInflater().inflate(R.layout.list_top_side, null);

            TextView txtTopic = (TextView) view.findViewById(R.id.topSideText);
            txtTopic.setText(getSectionHeader(TopicsViewActivity.this, position));

            return view;
        }
    }

    /**
     * Reads the header text at index from the activity's current topic. currentTopic must be set,
     * which onCreate does before the adapter is attached.
     */
    public static String getSectionHeader(TopicsViewActivity activity, int index) {
        return activity.getResources().getStringArray(activity.currentTopic.headersRes)[index];
    }
}
