/*
 * Hosts the shared navigation drawer, toolbar and full-screen search that other screens extend.
 * onCreate loads recent searches from the default SharedPreferences, styles the window, wires the
 * drawer and then sets up search. Each query change is matched against topic headings,
 * definitions, five calculator header arrays and scientist names. The matches fill parallel title
 * and index lists, which the inner adapter renders and the click listeners read back to open
 * detail screens. Submitted queries are added to an in-memory recent list, drawn as views when the
 * query is empty and written back to preferences when the search closes.
 */
package com.alpha.physics.Base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.Adapter.DefinitionAdapter;
import com.alpha.physics.Adapter.ScientistAdapter;
import com.alpha.physics.Adapter.TopicAdapter;
import com.alpha.physics.CalculatorViewActivtiy;
import com.alpha.physics.DefinitionActivity;
import com.alpha.physics.DefinitionViewActivity;
import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;
import com.alpha.physics.R;
import com.alpha.physics.ScientistViewActivity;
import com.alpha.physics.Settings.SettingsActivity;
import com.alpha.physics.TopicsViewActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;
    private Toolbar mToolbar;
    private MaterialSearchView searchView;
    private AppBarLayout mAppBarLayout;
    /**
     * searchRelativeLayout holds the result sections, emptySearchLayout the placeholder image and
     * text, and recentSearchLayout the recent-search views; the listeners keep at most one of them
     * visible at a time.
     */
    private RelativeLayout searchRelativeLayout, emptySearchLayout;
    private LinearLayout recentSearchLayout;
    private FrameLayout baseFrameLayout;
    private TabLayout mTabLayout;
    /**
     * One list per result section; each is given a fresh SearchListcAdapter on every query change.
     */
    private ListView topicsList, defintionList, calculatorList, scientistList;

    Topics mTopics = new Topics();
    /**
     * Each title list runs parallel to the matching Pos list below, entry for entry.
     * listCalculatorHeader is parallel too and tags every calculator match with its source array.
     * listRecent holds recent queries, oldest first.
     */
    private List<String> listTopics = new ArrayList<>(), listDefintion = new ArrayList<>(), listCalculator = new ArrayList<>(),
            listScientist = new ArrayList<>(), listRecent = new ArrayList<>(), listCalculatorHeader = new ArrayList<>();
    private List<String> temp;
    /**
     * Each Pos list stores the index of the match in its source array, so clicks and row binding
     * can look up colours, images and neighbouring entries. tempPos is only assigned during the
     * definition reordering.
     */
    private List<Integer> listTopicsPos = new ArrayList<>(), listDefintionPos = new ArrayList<>(), listCalculatorPos = new ArrayList<>(),
            listScientistPos = new ArrayList<>(), tempPos;
    private TextView search_textTop, search_textDef, search_textCal, search_textSct, emptyTextView;
    private ImageView emptyImageView, mRecentClear;
    private SearchListcAdapter topAdapter, defAdapter, calAdapter, sctAdapter;

    /**
     * Filled from string-array resources in setSearchIntialize before any listener can run;
     * definition and definitionDsrptn are read by the same index.
     */
    String[] definition, modernHead, thermalHead, waveHead, electricHead, mechanicsHead, definitionDsrptn, scientistName;
    private LinearLayout recentList;

    /**
     * The recent list is persisted as an int under recent_list_size plus one string per entry
     * under recent_list_0, recent_list_1, and so on.
     */
    private SharedPreferences recentPref;
    private SharedPreferences.Editor editor;
    /**
     * Count of recent searches, kept in step with listRecent by submit, clear and recent-item
     * clicks; it also decides which recent views still need inflating.
     */
    private int size;

    /**
     * Colours indexed by definition position; setCalculatorData also indexes it with calculator
     * positions.
     */
    private String[] colorDef = DefinitionAdapter.getColorArray();
    /**
     * ch is "start" until the recent views are first inflated, then "null"; ch1 becomes "submit"
     * after a query is submitted, so the next empty query appends views only for the new entries.
     */
    private String ch, ch1 = "null";
    /**
     * When set to "Cal", the tab layout is hidden while search is open and shown again when it
     * closes.
     */
    public String Active = "Activty";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view looked up below must exist in this layout, because subclasses share it as
        // their frame.
        setContentView(R.layout.activity_base);

        baseFrameLayout = findViewById(R.id.content_frame);
        searchView = findViewById(R.id.search_view);
        searchRelativeLayout = findViewById(R.id.searchRelativeLayout);
        recentSearchLayout = findViewById(R.id.searchRecentLayout);
        mRecentClear = findViewById(R.id.clear);
        emptySearchLayout = findViewById(R.id.search_empty_layout);
        mTabLayout = findViewById(R.id.tabs);

        search_textTop = findViewById(R.id.search_textTop);
        search_textDef = findViewById(R.id.search_textDef);
        search_textCal = findViewById(R.id.search_textCal);
        search_textSct = findViewById(R.id.search_textSct);
        emptyTextView = findViewById(R.id.search_empty_text);
        emptyImageView = findViewById(R.id.search_empty_image);

        recentPref = PreferenceManager.getDefaultSharedPreferences(this);
        //Editor is used for write in Shared Preferences
        editor = recentPref.edit();

        // Only indices below the stored size are read, so keys left over from a longer earlier
        // list are ignored. If recent_list_size is absent, nothing is loaded.
        size = recentPref.getInt("recent_list_size", 0);
        for (int i = 0; i < size; i++) {
            listRecent.add(i, recentPref.getString("recent_list_" + i, ""));
        }
        // Marks that no recent views have been inflated yet.
        ch = "start";

        Window window = getWindow();
        // On API 21 and above, the translucent flag is cleared so the status bar can be given a
        // transparent colour directly.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }

        NavigationView navigationView = findViewById(R.id.nav_view);

        // Setting the toolbar
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Setting the appbar layout
        mAppBarLayout = findViewById(R.id.base_Appbar);
        // Must run after mAppBarLayout is found, because NightMode changes that view.
        NightMode();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer layout; onPostCreate syncs its
        // icon state.
        mToggle = new ActionBarDrawerToggle(BaseActivity.this, mDrawerLayout, mToolbar, R.string.open, R.string.close);
        mDrawerLayout.setDrawerListener(mToggle);

        setNavigation(navigationView);
        // Search setup comes last, since its listeners use the views and preferences loaded above.
        setSearchIntialize();
    }

    private void setSearchIntialize() {
        // All source arrays are loaded before the listeners are attached; onQueryTextChange
        // indexes them directly.
        definition = this.getResources().getStringArray(R.array.defintion);
        definitionDsrptn = this.getResources().getStringArray(R.array.defintionDescpt);
        modernHead = this.getResources().getStringArray(R.array.ModernEquationsHeader);
        thermalHead = this.getResources().getStringArray(R.array.ThermalEquationsHeader);
        waveHead = this.getResources().getStringArray(R.array.WavesEquationHeader);
        electricHead = this.getResources().getStringArray(R.array.ElecticEquationsHeader);
        mechanicsHead = this.getResources().getStringArray(R.array.MechanicsEquationHeader);
        scientistName = this.getResources().getStringArray(R.array.Scitentist_names);

        topicsList = findViewById(R.id.topicsList);
        defintionList = findViewById(R.id.defintionList);
        calculatorList = findViewById(R.id.calculatorList);
        scientistList = findViewById(R.id.scientistList);
        recentList = findViewById(R.id.recentList);

        // SearchViewListener registers the show/close and query callbacks, ListItemClick the row
        // and clear-history handlers.
        SearchViewListener();
        searchView.setVoiceSearch(true);
        ListItemClick();
    }


    /**
     * Each row handler turns the clicked list position into an index in the source array through
     * the matching Pos list, then opens a detail screen.
     */
    @SuppressWarnings("ConstantConditions")
    private void ListItemClick() {

        topicsList.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // TopicsViewActivity reads the chosen chapter from this static field, so it must
                // be set before the activity starts.
                TopicAdapter.chPosition = listTopicsPos.get(position);

                Intent intent = new Intent(BaseActivity.this, TopicsViewActivity.class);
                startActivity(intent);
            }
        });

        defintionList.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                String color, RColor, infoText, RinfoText;
                // The info text is the first two letters in upper case, with "X-rays"
                // special-cased to "XR" because its first two characters are "X-". For example,
                // "Force" gives "FO".
                color = colorDef[listDefintionPos.get(position)];
                if (definition[listDefintionPos.get(position)].equals("X-rays")) {
                    infoText = "XR";
                } else {
                    infoText = definition[listDefintionPos.get(position)].substring(0, 2).toUpperCase();
                }
                Intent intent = new Intent(BaseActivity.this, DefinitionViewActivity.class);

                // Copies the full arrays into DefinitionAdapter's shared model so the detail
                // screen can reach entries beyond the ones passed as extras.
                DefinitionAdapter.mDefintion.setDefintion(definition);
                DefinitionAdapter.mDefintion.setDefintionDsrptn(definitionDsrptn);
                DefinitionAdapter.mDefintion.setImgColorCode(colorDef);

                intent.putExtra("defintion", definition[listDefintionPos.get(position)]);
                intent.putExtra("defintionDsrptn", definitionDsrptn[listDefintionPos.get(position)]);
                intent.putExtra("infoText", infoText);
                intent.putExtra("Color", color);
                intent.putExtra("adapterPosition", listDefintionPos.get(position));


                // Also sends a neighbouring definition under the R-prefixed keys: normally the
                // next entry, but for source positions 561 and 52 the previous one. So position 10
                // pairs with 11, and position 52 pairs with 51.
                if (listDefintionPos.get(position) != 561 && listDefintionPos.get(position) != 52) {
                    intent.putExtra("Rdefintion", definition[listDefintionPos.get(position) + 1]);

                    if (definition[listDefintionPos.get(position) + 1].equals("X-rays")) {
                        RinfoText = "XR";
                    } else {
                        RinfoText = definition[listDefintionPos.get(position) + 1].substring(0, 2).toUpperCase();
                    }
                    intent.putExtra("RinfoText", RinfoText);
                    RColor = colorDef[listDefintionPos.get(position) + 1];
                    intent.putExtra("RColor", RColor);
                } else {
                    intent.putExtra("Rdefintion", definition[listDefintionPos.get(position) - 1]);
                    if (definition[listDefintionPos.get(position) - 1].equals("X-rays")) {
                        RinfoText = "XR";
                    } else {
                        RinfoText = definition[listDefintionPos.get(position) - 1].substring(0, 2).toUpperCase();
                    }
                    intent.putExtra("RinfoText", RinfoText);
                    RColor = colorDef[listDefintionPos.get(position) - 1];
                    intent.putExtra("RColor", RColor);
                }

                startActivity(intent);
            }

        });

        calculatorList.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                Intent intent = new Intent(BaseActivity.this, CalculatorViewActivtiy.class);
                // position is the index within the calculator header array named by header (for
                // example "mech" or "wave"), so the same position can appear under different
                // headers.
                intent.putExtra("position", listCalculatorPos.get(position));
                intent.putExtra("title", listCalculator.get(position));
                intent.putExtra("header", listCalculatorHeader.get(position));
                startActivity(intent);
            }
        });

        scientistList.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                Intent intent = new Intent(BaseActivity.this, ScientistViewActivity.class);
                intent.putExtra("position", listScientistPos.get(position));
                // The scientist image resource comes from ScientistAdapter's array, indexed by the
                // source position rather than the row.
                intent.putExtra("image", ScientistAdapter.Sctitent_image[listScientistPos.get(position)]);
                startActivity(intent);
            }
        });

        // Asks for confirmation before clearing history.
        mRecentClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(BaseActivity.this);
                builder.setMessage("Do you want to clear your search history?");
                builder.setPositiveButton("CLEAR", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only memory and views are cleared here; the stored entries are
                        // overwritten with the empty list the next time the search closes.
                        listRecent.clear();
                        recentList.removeAllViews();
                        // size must go back to 0 together with listRecent so later submits and
                        // index lookups stay aligned.
                        size = 0;
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Search and explore the physics world");
                        emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();

            }
        });


    }

    /**
     * Two listeners: one switches between the content frame and the search panels and persists
     * history on close; the other filters results as the query changes and stores submitted
     * queries.
     */
    private void SearchViewListener() {

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // The content frame is hidden while search is open. With no history, the
                // placeholder appears instead of the result and recent panels.
                baseFrameLayout.setVisibility(View.GONE);
                searchRelativeLayout.setVisibility(View.VISIBLE);
                if (listRecent.isEmpty()) {
                    recentSearchLayout.setVisibility(View.GONE);
                    searchRelativeLayout.setVisibility(View.GONE);
                    emptySearchLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText("Search and explore the physics world");
                    emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                } else {
                    emptySearchLayout.setVisibility(View.GONE);
                }
                if (Active.equals("Cal")) {
                    mTabLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSearchViewClosed() {
                searchRelativeLayout.setVisibility(View.GONE);
                baseFrameLayout.setVisibility(View.VISIBLE);
                // Results are emptied on close; the next open starts from the empty-query state.
                clearlist();
                for (int i = 0; i < listRecent.size(); i++) {
                    // Writes every recent entry at its current index, then the count, so the next
                    // onCreate reads exactly this list back.
                    editor.putString("recent_list_" + i, listRecent.get(i));
                    editor.apply();
                }
                editor.putInt("recent_list_size", listRecent.size());
                editor.apply();

                if (Active.equals("Cal")) {
                    mTabLayout.setVisibility(View.VISIBLE);
                }
            }
        });



        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit appends to the history and bumps size. ch1 tells the next empty-query
                // render to add views for the new entries.
                baseFrameLayout.setVisibility(View.GONE);
                searchRelativeLayout.setVisibility(View.VISIBLE);
                searchView.clearFocus();
                listRecent.add(query);
                size++;
                ch1 = "submit";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every keystroke rebuilds all four result lists from scratch.
                clearlist();

                if (newText != null && !newText.isEmpty()) {

                    for (int i = 0; i < mTopics.getChapterArray().length; i++) {
                        Chapter chapter = mTopics.getChapterArray()[i];
                        // A space is put before both the heading and the query, so only matches at
                        // the start of a word count. For example, "law" matches "newton's law"
                        // through " law", but "aw" does not match.
                        String A = " " + getString(chapter.getChapterHeadingId()).toLowerCase();
                        if (A.contains(" " + newText.toLowerCase())) {
                            listTopics.add(getString(chapter.getChapterHeadingId()));
                            listTopicsPos.add(i);
                        }
                    }

                    for (int i = 0; i < definition.length; i++) {
                        String A = " " + definition[i].toLowerCase();
                        if (A.contains(" " + newText.toLowerCase())) {
                            listDefintion.add(definition[i]);
                            listDefintionPos.add(i);
                        }
                    }


                    // temp and tempPos refer to the same lists as listDefintion and
                    // listDefintionPos, not copies. Definitions whose first letter equals the
                    // query's first letter are moved to the front.
                    temp = listDefintion;
                    tempPos = listDefintionPos;

                    for (int i = 0; i < temp.size(); i++) {
                        String A = temp.get(i);
                        int b = tempPos.get(i);
                        if ((A.toLowerCase().substring(0, 1)).equals(newText.toLowerCase().substring(0, 1))) {
                            Log.d("TAG_HELL", listDefintion.get(i));
                            listDefintion.remove(i);
                            listDefintionPos.remove(i);
                            listDefintion.add(0, A);
                            listDefintionPos.add(0, b);
                        }

                    }

                    // Matches from the five header arrays go into one calculator list, in this
                    // order, each tagged with its header key.
                    searchCalulator(mechanicsHead, newText, "mech");
                    searchCalulator(electricHead, newText, "elec");
                    searchCalulator(thermalHead, newText, "therm");
                    searchCalulator(waveHead, newText, "wave");
                    searchCalulator(modernHead, newText, "modr");


                    for (int i = 0; i < scientistName.length; i++) {
                        String A = " " + scientistName[i].toLowerCase();
                        if (A.contains(" " + newText.toLowerCase())) {
                            listScientist.add(scientistName[i]);
                            listScientistPos.add(i);
                        }
                    }

                    // New adapters are built with the current match counts; each section then
                    // shows at most seven rows.
                    setAdapter(topAdapter, topicsList, listTopics, 't');
                    setAdapter(defAdapter, defintionList, listDefintion, 'd');
                    setAdapter(calAdapter, calculatorList, listCalculator, 'c');
                    setAdapter(sctAdapter, scientistList, listScientist, 's');

                    // Hides the heading and list of every section that has no matches.
                    ifListEmpty();

                    // If no section has a match, the placeholder reads "No results found".
                    if (listTopics.isEmpty() && listDefintion.isEmpty() && listCalculator.isEmpty() && listScientist.isEmpty()) {
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("No results found");
                        emptyImageView.setImageResource(R.drawable.ic_empty_search);
                    } else {
                        recentSearchLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.VISIBLE);
                    }
                } else {

                    // An empty or null query shows the recent history instead of results. Adapters
                    // are rebuilt with zero rows so the old result rows disappear.
                    clearlist();

                    setAdapterWithReinstal(topAdapter, topicsList, R.id.topicsList, listTopics, 't');
                    setAdapterWithReinstal(defAdapter, defintionList, R.id.defintionList, listDefintion, 'd');
                    setAdapterWithReinstal(calAdapter, calculatorList, R.id.calculatorList, listCalculator, 'c');
                    setAdapterWithReinstal(sctAdapter, scientistList, R.id.scientistList, listScientist, 's');
                    ifListEmpty();

                    searchRelativeLayout.setVisibility(View.GONE);
                    recentSearchLayout.setVisibility(View.VISIBLE);

                    if (listRecent.isEmpty()) {
                        recentSearchLayout.setVisibility(View.GONE);
                        searchRelativeLayout.setVisibility(View.GONE);
                        emptySearchLayout.setVisibility(View.VISIBLE);
                        emptyTextView.setText("Search and explore the physics world");
                        emptyImageView.setImageResource(R.drawable.ic_empty_logo);
                    } else {
                        emptySearchLayout.setVisibility(View.GONE);
                        // The first time history is shown, one view is inflated per stored entry.
                        // Each is inserted at index 0, so the newest entry ends up on top.
                        if (ch.equals("start")) {
                            for (int i = 0; i < listRecent.size(); i++) {
                                View view = getLayoutInflater().inflate(R.layout.list_item_search_recent, null);
                                TextView mAwardsText = view.findViewById(R.id.recentText);
                                mAwardsText.setText(listRecent.get(i));
                                recentList.addView(view, 0);
                                ch = "null";
                            }
                        } else if (ch.equals("null") && ch1.equals("submit") && size != 0) {
                            // Every search submitted since the list was last shown, newest on top.
                            for (int i = recentList.getChildCount(); i < size; i++) {
                                // Views already present cover the oldest entries, so only indices
                                // from the current child count up to size are inflated. For
                                // example, with 3 views and size 5, entries 3 and 4 are added.
                                View view = getLayoutInflater().inflate(R.layout.list_item_search_recent, null);
                                TextView mAwardsText = view.findViewById(R.id.recentText);
                                mAwardsText.setText(listRecent.get(i));
                                recentList.addView(view, 0);
                            }
                            ch1 = "null";
                        }
                    }

                    // Listeners are reattached to every recent view each time history is shown, so
                    // views added later are covered too.
                    for (int k = 0; k < recentList.getChildCount(); k++) {
                        View entry = recentList.getChildAt(k);
                        TextView mAwardsText = entry.findViewById(R.id.recentText);
                        mAwardsText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list holds the entries oldest first, the views newest first.
                                int index = size - 1 - recentList.indexOfChild(entry);
                                // The index is computed first, before setQuery runs with submit
                                // set and can change listRecent and size through
                                // onQueryTextSubmit. The clicked entry's old copy is then removed
                                // from both the list and the view group.
                                searchView.setQuery(mAwardsText.getText(), true);
                                listRecent.remove(index);
                                size--;
                                recentList.removeView(entry);
                            }
                        });
                    }
                }
                return true;
            }
        });
    }

    /**
     * Adds every entry of one header array that matches at a word start, recording its index
     * within that array and the header key, so that the three calculator lists stay parallel.
     */
    private void searchCalulator(String[] data, String newText, String header) {

        for (int i = 0; i < data.length; i++) {
            String A = " " + data[i].toLowerCase();
            if (A.contains(" " + newText.toLowerCase())) {
                listCalculator.add(data[i]);
                listCalculatorPos.add(i);
                listCalculatorHeader.add(header);
            }
        }
    }

    /**
     * Empties the title, position and header lists together, keeping the parallel lists aligned.
     */
    private void clearlist() {

        listTopics.clear();
        listTopicsPos.clear();

        listDefintion.clear();
        listDefintionPos.clear();

        listCalculator.clear();
        listCalculatorPos.clear();
        listCalculatorHeader.clear();

        listScientist.clear();
        listScientistPos.clear();
    }

    /**
     * The visibility of each section heading follows whether its list has any match.
     */
    private void ifListEmpty() {

        if (listTopics.isEmpty()) {
            search_textTop.setVisibility(View.GONE);
            topicsList.setVisibility(View.GONE);
        } else {
            search_textTop.setVisibility(View.VISIBLE);
            topicsList.setVisibility(View.VISIBLE);

        }
        if (listDefintion.isEmpty()) {
            search_textDef.setVisibility(View.GONE);
            defintionList.setVisibility(View.GONE);
        } else {
            search_textDef.setVisibility(View.VISIBLE);
            defintionList.setVisibility(View.VISIBLE);
        }
        if (listCalculator.isEmpty()) {
            search_textCal.setVisibility(View.GONE);
            calculatorList.setVisibility(View.GONE);
        } else {
            search_textCal.setVisibility(View.VISIBLE);
            calculatorList.setVisibility(View.VISIBLE);
        }

        if (listScientist.isEmpty()) {
            search_textSct.setVisibility(View.GONE);
            scientistList.setVisibility(View.GONE);
        } else {
            search_textSct.setVisibility(View.VISIBLE);
            scientistList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds an adapter sized to the list, then fixes the ListView height so the rows are laid out
     * in full inside the scrolling search panel.
     */
    private void setAdapter(SearchListcAdapter adapter, ListView listView, List<String> list, char ch) {
        adapter = new SearchListcAdapter(ch, list.size());
        listView.setAdapter(adapter);
        setListViewHeightBasedOnItems(listView);
    }

    private void setAdapterWithReinstal(SearchListcAdapter adapter, ListView listView, int id, List<String> list, char ch) {

        // Looks the ListView up again by id before attaching the new adapter.
        listView = findViewById(id);
        adapter = new SearchListcAdapter(ch, list.size());
        listView.setAdapter(adapter);
        setListViewHeightBasedOnItems(listView);
    }

    /**
     * Returns false without change when no adapter is set. Otherwise the height is the sum of the
     * measured item heights, plus dividers between items, plus a 10dp bottom margin. For example,
     * 3 items of 48px, a 2px divider and density 2 give 144 + 4 + 20 = 168px. With zero items, the
     * divider term is minus one divider height.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                // Measuring with 0, 0 uses an unspecified spec, so each row reports its natural
                // height.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
            params.height = totalItemsHeight + totalDividersHeight + bottomMargin;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }


    /**
     * Each binder reads the row's title by row index and its image or colour through the parallel
     * Pos list, so row i always matches source entry listXPos.get(i).
     */
    private void setTopicsData(ImageView mImageView, TextView mTitleView, int i) {

        mTitleView.setText(listTopics.get(i));
        mImageView.setImageResource(TopicAdapter.topicImages[listTopicsPos.get(i)]);
    }

    private void setDefintionData(ImageView mImageView, TextView mInfoView, TextView mTitleView, int i) {
        String info;
        mTitleView.setText(listDefintion.get(i));
        if (listDefintion.get(i).equals("X-rays")) {
            info = "XR";
            mInfoView.setText(info);
        } else {
            // The same two-letter info rule as the definition click, with "X-rays" shown as "XR".
            info = (listDefintion.get(i).substring(0, 2)).toUpperCase();
            mInfoView.setText(info);
        }
        mImageView.setColorFilter(Color.parseColor(colorDef[listDefintionPos.get(i)]));
    }

    private void setCalculatorData(ImageView mImageView, TextView mInfoView, TextView mTitleView, int i) {
        String info;

        mTitleView.setText(listCalculator.get(i));
        // Calculator titles always use their first two letters, with no special case.
        info = (listCalculator.get(i).substring(0, 2)).toUpperCase();
        mInfoView.setText(info);
        // The colour is looked up by the calculator index within its header array, indexed into
        // colorDef.
        mImageView.setColorFilter(Color.parseColor(colorDef[listCalculatorPos.get(i)]));

    }

    private void setScientistData(ImageView mImageView, TextView mTitleView, int i) {

        mTitleView.setText(listScientist.get(i));
        // Scientist rows use the circular image view, made visible here.
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageResource(ScientistAdapter.Sctitent_image[listScientistPos.get(i)]);
    }

    private void setNavigation(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intentHome, intentDefintion, intentCaluclator, intentScientist, intentAbout, intentTopic, intentSettings;

                // The home, topic, calculator and scientist items all open MainActivity;
                // definitions, about and settings open their own screens. Each case closes the
                // drawer after starting its screen.
                switch (item.getItemId()) {

                    case R.id.nav_home:
                        intentHome = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intentHome);
                        mDrawerLayout.closeDrawers();
                        break;

                    case R.id.nav_topic:
                        intentTopic = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intentTopic);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_cal:
                        intentCaluclator = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intentCaluclator);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_sct:
                        intentScientist = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intentScientist);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_def:
                        intentDefintion = new Intent(getApplicationContext(), DefinitionActivity.class);
                        startActivity(intentDefintion);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_about:
                        intentAbout = new Intent(getApplicationContext(), AboutActivity.class);
                        startActivity(intentAbout);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_set:
                        intentSettings = new Intent(getApplicationContext(), SettingsActivity.class);
                        startActivity(intentSettings);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.nav_share:
                        String shareBody = "Physics Pro 2018: https://play.google.com/store/apps/details?id=com.alpha.physics";
                        // Opens a chooser for a plain-text ACTION_SEND carrying a subject and the
                        // body text.
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out this physics app I've found!");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Share using"));
                        mDrawerLayout.closeDrawers();
                        break;

                }
                // Returning false means NavigationView does not mark the tapped item as selected.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back closes an open search first and only leaves the screen when search is already
        // closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer icon with the drawer state after the activity has been restored.
        mToggle.syncState();
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    /**
     * Slide animations for subclasses to call after starting or finishing a screen.
     */
    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


    /**
     * Renders the search rows for one section, chosen by type: 't' topics, 'd' definitions, 'c'
     * calculators, 's' scientists. The row data comes from the activity's lists, not from the
     * adapter.
     */
    class SearchListcAdapter extends BaseAdapter {

        char type;
        int lenght;
        SearchListcAdapter(char type, int lenght) {
            this.lenght = lenght;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Caps each section at seven rows by lowering the stored length itself. With 12
            // matches, getCount returns 7.
            if (lenght > 7) {
                lenght = 7;
            }
            return lenght;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // A new row is inflated on every call and the recycled view is not reused.
            View itemView = getLayoutInflater().inflate(R.layout.list_item_search, null);
            ImageView mImageView = itemView.findViewById(R.id.topImgSearch);
            ImageView mImageViewCir = itemView.findViewById(R.id.topImgSearchCir);
            TextView mTitleView = itemView.findViewById(R.id.topTextSearch);
            TextView mInfoText = itemView.findViewById(R.id.toInfoSearch);

            if (type == 't') {
                setTopicsData(mImageView, mTitleView, i);
            } else if (type == 'd') {
                setDefintionData(mImageView,mInfoText, mTitleView, i);
            } else if (type == 'c') {
                setCalculatorData(mImageView, mInfoText, mTitleView, i);
            } else if (type == 's') {
                setScientistData(mImageViewCir, mTitleView, i);
            }
            return itemView;
        }
    }

    /**
     * When the dark-mode preference is set on API 21 and above, removing the app bar's state list
     * animator drops its elevation animation. Otherwise the app bar is left unchanged.
     */
    private void NightMode() {
        SharedPreferences darkPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isChecked = darkPrefs.getBoolean(getString(R.string.key_dark_mode), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP & isChecked) {
            mAppBarLayout.setStateListAnimator(null);
        }

    }

}
