/*
 * Runs a search screen that shows recent searches and results grouped into topic, definition,
 * equation-entry and scientist sections. onCreateView loads the recent list from SharedPreferences
 * and the searchable string arrays from resources, then hands query and open/close events from the
 * activity's MaterialSearchView to SearchResultsUpdater objects. The static helpers work on the
 * fragment's shared result lists: collectMatches appends to the entry lists and never clears them,
 * so earlier results stay until clearResults runs, and updateResultVisibility shows each section
 * only while its list is non-empty. onAttach builds a Hilt context wrapper and injects the
 * analytics helper once, before onResume logs the screen view.
 */
package com.alpha.physics.ui.search;

import analytics.AnalyticsTracker;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import prefs.PreferencesUtil;

import com.alpha.physics.R;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import com.alpha.physics.Model.Topics;

import dagger.hilt.internal.GeneratedComponentManager;

import equations.EquationCategory;

import app.binding.SearchBaseBinding;

import java.util.ArrayList;
import java.util.Locale;

import searchui.SearchResultsUpdater;

import callbacks.BackPressHandler;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.FragmentComponentImpl;

import app.calculator.ui.ClickDispatcher;

import app.calculator.ui.ActionClickListener;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import searchui.SearchResultsAdapter;

import searchui.SearchItemClickListener;

import search.SearchFragmentInjector;

import app.definition.ui.DefinitionAdapter;

public final class SearchFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Belongs to the host activity rather than to this fragment's layout, and is looked up in
     * onCreateView.
     */
    public MaterialSearchView searchView;
    /**
     * Stays null until onCreateView loads it from resources, like the other string arrays here.
     */
    public String[] modernEquationsHeaders;
    public String[] thermalEquationsHeaders;
    public String[] wavesEquationsHeaders;
    public String[] electricEquationsHeaders;
    public String[] mechanicsEquationsHeaders;
    public String[] scientistName;

    /**
     * Opened in onCreateView on the same preferences the recent list is read from.
     */
    public SharedPreferences.Editor recentPrefsEditor;

    public final Topics topics = new Topics();

    /**
     * updateResultVisibility shows or hides the topics heading and list based only on whether this
     * list is empty.
     */
    public final ArrayList<String> headerMatches = new ArrayList<>();
    public final ArrayList<Integer> headerIndices = new ArrayList<>();
    public final ArrayList<String> definitionMatches = new ArrayList<>();
    public final ArrayList<Integer> definitionIndices = new ArrayList<>();

    public String[] definitions;
    public String[] definitionDescriptions;

    public final String[] colorDef = DefinitionAdapter.createColorPalette();

    /**
     * Kept in step by collectMatches, which adds one element to each of the three lists per hit,
     * so index k in each gives the matched text, its position in the source array and its
     * category.
     */
    public final ArrayList<String> entryMatches = new ArrayList<>();
    public final ArrayList<Integer> entryIndices = new ArrayList<>();
    public final ArrayList<EquationCategory> entryItems = new ArrayList<>();

    public final ArrayList<String> scientistMatches = new ArrayList<>();

    public final ArrayList<Integer> scientistIndices = new ArrayList<>();

    /**
     * Rebuilt from preferences every time onCreateView runs.
     */
    public final ArrayList<String> recentSearches = new ArrayList<>();

    public SearchBaseBinding binding;
    public AnalyticsTracker analyticsHelper;

    public FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Lets getContext return the wrapper even after super.getContext has gone null.
     */
    public boolean hasParentContext;

    /**
     * Shared by both onAttach overloads so the analytics helper is fetched only once per instance.
     */
    public boolean injected = false;

    // ── Helpers ──

    public static final void addRecentView(SearchFragment fragment, int position) {
        // The row is inflated without a parent and inserted at index 0, so each call places its
        // entry above the rows added before it.
        LayoutInflater inflater = fragment.getLayoutInflater();
        View view = inflater.inflate(R.layout.list_item_search_recent, null);
        TextView text = (TextView) view.findViewById(R.id.recentText);
        text.setText(fragment.recentSearches.get(position));
        view.setOnClickListener(new ActionClickListener(fragment, 1, text));
        fragment.binding.recentSearch.recentListLayout.addView(view, 0);
    }

    /**
     * Empties all nine result lists but leaves adapters and section visibility alone, so
     * updateResultVisibility has to run afterwards for the screen to match.
     */
    public static final void clearResults(SearchFragment fragment) {
        fragment.headerMatches.clear();
        fragment.headerIndices.clear();
        fragment.definitionMatches.clear();
        fragment.definitionIndices.clear();
        fragment.entryMatches.clear();
        fragment.entryIndices.clear();
        fragment.entryItems.clear();
        fragment.scientistMatches.clear();
        fragment.scientistIndices.clear();
    }

    public static final void updateResultVisibility(SearchFragment fragment) {
        // GONE removes a section's space entirely; for example, a query that matches only
        // definitions leaves just the definition heading and list on screen.
        boolean showContent = !fragment.headerMatches.isEmpty();
        fragment.binding.searchContent.searchTextTop.setVisibility(showContent ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.topicsList.setVisibility(showContent ? View.VISIBLE : View.GONE);

        boolean showDefs = !fragment.definitionMatches.isEmpty();
        fragment.binding.searchContent.searchTextDef.setVisibility(showDefs ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.definitionList.setVisibility(showDefs ? View.VISIBLE : View.GONE);

        boolean showEntries = !fragment.entryMatches.isEmpty();
        fragment.binding.searchContent.searchTextCal.setVisibility(showEntries ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.calculatorList.setVisibility(showEntries ? View.VISIBLE : View.GONE);

        boolean showScientists = !fragment.scientistMatches.isEmpty();
        fragment.binding.searchContent.searchTextSct.setVisibility(showScientists ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.scientistList.setVisibility(showScientists ? View.VISIBLE : View.GONE);
    }

    // ── Matching ──

    public static final void collectMatches(SearchFragment fragment, String[] items, String query,
            EquationCategory category) {
        // Both strings get a leading space, so a query matches only where a word of the item
        // starts: for "Kinetic Energy", "ener" matches because " kinetic energy" contains " ener",
        // but "netic" does not. Both sides are lowered with Locale.ROOT, so case never affects the
        // result.
        for (int i = 0, n = items.length; i < n; i++) {
            String padded = " " + items[i].toLowerCase(Locale.ROOT);
            String q = " " + query.toLowerCase(Locale.ROOT);
            if (StringsKt.contains(padded, q, false)) {
                // i is the position in the items array that was passed in, so a later lookup in
                // that same array recovers the original entry.
                fragment.entryMatches.add(items[i]);
                fragment.entryIndices.add(i);
                fragment.entryItems.add(category);
            }
        }
    }

    // ── ListView adapter setup ──

    public static final void bindLetterAdapter(SearchFragment fragment, ListView list, ArrayList<?> items,
            char letter) {
        // The adapter gets the fragment, the letter and only the item count, not the list.
        // bindLetterListAdapter has the same body.
        SearchResultsAdapter adapter = new SearchResultsAdapter(fragment, letter, items.size());
        list.setAdapter(adapter);
        fitListViewHeight(list);
    }

    public static final void bindLetterListAdapter(SearchFragment fragment, ListView list, ArrayList<?> items,
            char letter) {
        SearchResultsAdapter adapter = new SearchResultsAdapter(fragment, letter, items.size());
        list.setAdapter(adapter);
        fitListViewHeight(list);
    }

    // Sizes the list to the sum of its rows so it shows every item without scrolling.
    public static void fitListViewHeight(ListView list) {
        Adapter adapter = list.getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            // A null convertView makes the adapter build a new row for each index, and a measure
            // spec of 0 is UNSPECIFIED, so each row reports its natural height.
            View item = adapter.getView(i, null, list);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // n rows have n-1 dividers between them; with zero rows this term comes to minus one
        // divider height.
        int dividers = list.getDividerHeight() * (itemCount - 1);
        // Unit 1 is dip, so 16dp of padding is converted with the system display metrics; for
        // example, 3 rows of 48px, a 2px divider and density 2 give 144 + 4 + 32 = 180px.
        int padding = (int) TypedValue.applyDimension(1, 16,
                Resources.getSystem().getDisplayMetrics());
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = totalHeight + dividers + padding;
        list.setLayoutParams(params);
        list.requestLayout();
    }

    // ── Lifecycle ──

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment as the lifecycle owner ties the back callback to the fragment's
        // lifecycle; it starts enabled with handler code 8.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this,
                true, new BackPressHandler(8, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1. Set up data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);

        // 2. Find searchView in parent Activity
        searchView = (MaterialSearchView) requireActivity().findViewById(R.id.search_view);

        // 3. Load recent searches from SharedPreferences
        SharedPreferences recentPref = PreferencesUtil.getPreferences(requireContext());
        recentPrefsEditor = recentPref.edit();
        // The recent list is stored as a count plus keys recent_list_0 to recent_list_(n-1); if
        // there is no count, the list stays empty, and a missing entry becomes an empty string.
        int recentListLength = recentPref.getInt("recent_list_size", 0);
        // A view made again for the same fragment starts from the stored list alone.
        recentSearches.clear();
        for (int i = 0; i < recentListLength; i++) {
            recentSearches.add(i, recentPref.getString("recent_list_" + i, ""));
        }

        // 4. Load string arrays from resources
        definitions = getResources().getStringArray(R.array.defintion);
        definitionDescriptions = getResources().getStringArray(R.array.defintionDescpt);
        modernEquationsHeaders = getResources()
                .getStringArray(R.array.ModernEquationsHeader);
        thermalEquationsHeaders = getResources()
                .getStringArray(R.array.ThermalEquationsHeader);
        wavesEquationsHeaders = getResources()
                .getStringArray(R.array.WavesEquationHeader);
        electricEquationsHeaders = getResources()
                .getStringArray(R.array.ElecticEquationsHeader);
        mechanicsEquationsHeaders = getResources()
                .getStringArray(R.array.MechanicsEquationHeader);
        scientistName = getResources().getStringArray(R.array.Scitentist_names);

        // 5. MaterialSearchView listeners
        searchView.setOnSearchViewListener(new SearchResultsUpdater(this));
        // Open/close events and query text events each get their own SearchResultsUpdater
        // instance.
        searchView.setOnQueryTextListener(new SearchResultsUpdater(this));
        // Reached from the drawer the search box is still closed; from a menu it is open already.
        searchView.showSearch(true);

        // Headers ListView
        binding.searchContent.topicsList.setOnItemClickListener(new SearchItemClickListener(0, this));

        // Definitions ListView
        binding.searchContent.definitionList.setOnItemClickListener(new SearchItemClickListener(1, this));

        // Entry list ListView
        binding.searchContent.calculatorList.setOnItemClickListener(new SearchItemClickListener(2, this));

        // Formulas ListView
        binding.searchContent.scientistList.setOnItemClickListener(new SearchItemClickListener(3, this));

        binding.recentSearch.clearButton.setOnClickListener(new ClickDispatcher(3, this));

        return binding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater handed to onCreateView is this clone, so views inflated for the fragment
        // get the Hilt-wrapped context.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Relies on onAttach having already set analyticsHelper, which the fragment lifecycle
        // guarantees before resume.
        analyticsHelper.logScreenView("Search", "SearchFragment");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // In the androidx Fragment, onAttach(Context) also calls the Activity overload when there
        // is a host activity, so both overloads may run; initContextWrapper and the injected flag
        // each do their work only once.
        initContextWrapper();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (SearchFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the one the existing wrapper holds throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (SearchFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models requested here can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever built
        // even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) { if (componentManager == null) { componentManager = new FragmentComponentManager(this); } }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only on the first call; after that the same wrapper is returned, even if the base
        // context changes.
        if (contextWrapper == null) {
            android.content.Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while attached, or after detaching if the fix flag was set at
        // creation; otherwise null, as the plain Fragment would.
        if (super.getContext() != null || hasParentContext) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }
}
