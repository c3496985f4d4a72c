package com.alpha.physics.ui.search;

import analytics.AnalyticsHelper;

import analytics.AnalyticsTracker;

import strings.StringSearch;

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

import androidx.activity.c0_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import prefs.PreferencesUtil;

import com.alpha.physics.R;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import cache.ItemCache;

import components.ComponentHolder;

import equations.EquationCategory;

import app.binding.SearchBaseBinding;

import java.util.ArrayList;
import java.util.Locale;

import search.SearchListener;

import callbacks.BackPressHandler;

import flags.ContextFixFlags;

import di.ComponentEntryPoint;

import app.calculator.ui.ClickDispatcher;

import app.calculator.ui.ActionClickListener;

import checks.StateChecks;

import viewmodel.ViewModelFactories;

import search.LetterAdapter;

import search.ItemClickListener;

import search.FragmentEntryPoint;

import definitions.DefinitionStore;

public final class SearchFragment extends Fragment implements ComponentHolder {

    public static final int DEFAULT_POSITION = 0;

    public MaterialSearchView searchView;
    public String[] modernEquationsHeaders;
    public String[] thermalEquationsHeaders;
    public String[] wavesEquationsHeaders;
    public String[] electricEquationsHeaders;
    public String[] mechanicsEquationsHeaders;
    public String[] scientistNames;

    public SharedPreferences.Editor recentPrefsEditor;

    public final ItemCache itemCache = new ItemCache(17);

    public final ArrayList<String> headerMatches = new ArrayList<>();
    public final ArrayList<String> headerDescriptionMatches = new ArrayList<>();
    public final ArrayList<String> definitionMatches = new ArrayList<>();
    public final ArrayList<String> definitionDescriptionMatches = new ArrayList<>();

    public String[] definitions;
    public String[] definitionDescriptions;

    public final String[] suggestions = DefinitionStore.getSuggestions();

    public final ArrayList<String> entryMatches = new ArrayList<>();
    public final ArrayList<Integer> entryIndices = new ArrayList<>();
    public final ArrayList<EquationCategory> entryItems = new ArrayList<>();

    public final ArrayList<String> formulaMatches = new ArrayList<>();

    public final ArrayList<EquationCategory> formulaItems = new ArrayList<>();

    public final ArrayList<String> recentSearches = new ArrayList<>();

    public SearchBaseBinding binding;
    public AnalyticsHelper analyticsHelper;

    public FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasParentContext;

    public boolean injected = false;

    // ── Helpers ──

    public static final void addRecentView(SearchFragment fragment, int position) {
        LayoutInflater inflater = fragment.f0;
        if (inflater == null) {
            inflater = fragment.onGetLayoutInflater(null);
            fragment.f0 = inflater;
        }
        View view = inflater.inflate(R.layout.list_item_search_recent, null);
        TextView text = (TextView) view.findViewById(R.id.recentText);
        text.setText(fragment.recentSearches.get(position));
        view.setOnClickListener(new ActionClickListener(fragment, 1, text));
        fragment.binding.recentSearch.recentContainer.addView(view, 0);
    }

    public static final void clearResults(SearchFragment fragment) {
        fragment.headerMatches.clear();
        fragment.headerDescriptionMatches.clear();
        fragment.definitionMatches.clear();
        fragment.definitionDescriptionMatches.clear();
        fragment.entryMatches.clear();
        fragment.entryIndices.clear();
        fragment.entryItems.clear();
        fragment.formulaMatches.clear();
        fragment.formulaItems.clear();
    }

    public static final void updateResultVisibility(SearchFragment fragment) {
        boolean showContent = !fragment.headerMatches.isEmpty();
        fragment.binding.searchContent.headersTitle.setVisibility(showContent ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.headersList.setVisibility(showContent ? View.VISIBLE : View.GONE);

        boolean showDefs = !fragment.definitionMatches.isEmpty();
        fragment.binding.searchContent.definitionsTitle.setVisibility(showDefs ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.definitionsList.setVisibility(showDefs ? View.VISIBLE : View.GONE);

        boolean showEntries = !fragment.entryMatches.isEmpty();
        fragment.binding.searchContent.entriesTitle.setVisibility(showEntries ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.entriesList.setVisibility(showEntries ? View.VISIBLE : View.GONE);

        boolean showFormulas = !fragment.formulaMatches.isEmpty();
        fragment.binding.searchContent.formulasTitle.setVisibility(showFormulas ? View.VISIBLE : View.GONE);
        fragment.binding.searchContent.formulasList.setVisibility(showFormulas ? View.VISIBLE : View.GONE);
    }

    // ── Matching ──

    public static final void collectMatches(SearchFragment fragment, String[] items, String query,
            EquationCategory category) {
        for (int i = 0, n = items.length; i < n; i++) {
            String padded = " " + items[i].toLowerCase(Locale.ROOT);
            String q = " " + query.toLowerCase(Locale.ROOT);
            if (StringSearch.contains(padded, q, false)) {
                fragment.entryMatches.add(items[i]);
                fragment.entryIndices.add(i);
                fragment.entryItems.add(category);
            }
        }
    }

    // ── ListView adapter setup ──

    public static final void bindLetterAdapter(SearchFragment fragment, ListView list, ArrayList<?> items,
            char letter) {
        LetterAdapter adapter = new LetterAdapter(fragment, letter, items.size());
        list.setAdapter(adapter);
        fitListViewHeight(list);
    }

    public static final void bindLetterListAdapter(SearchFragment fragment, ListView list, ArrayList<?> items,
            char letter) {
        LetterAdapter adapter = new LetterAdapter(fragment, letter, items.size());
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
            View item = adapter.getView(i, null, list);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        int dividers = list.getDividerHeight() * (itemCount - 1);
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
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new c0_2(new BackPressHandler(8, this), true));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // 1. Set up data binding
        binding = (SearchBaseBinding) ViewDataBinding.m0(inflater, R.layout.fragment_search, null);

        // 2. Find searchView in parent Activity
        searchView = (MaterialSearchView) requireActivity().findViewById(R.id.search_view);

        // 3. Load recent searches from SharedPreferences
        SharedPreferences recentPref = PreferencesUtil.getPreferences(S());
        recentPrefsEditor = recentPref.edit();
        int recentListLength = recentPref.getInt("recent_list_size", 0);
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
        scientistNames = getResources().getStringArray(R.array.Scitentist_names);

        // 5. MaterialSearchView listeners
        searchView.setOnSearchViewListener(new SearchListener(this));
        searchView.setOnQueryTextListener(new SearchListener(this));

        // Headers ListView
        binding.searchContent.headersList.setOnItemClickListener(new ItemClickListener(0, this));

        // Definitions ListView
        binding.searchContent.definitionsList.setOnItemClickListener(new ItemClickListener(1, this));

        // Entry list ListView
        binding.searchContent.entriesList.setOnItemClickListener(new ItemClickListener(2, this));

        // Formulas ListView
        binding.searchContent.formulasList.setOnItemClickListener(new ItemClickListener(3, this));

        binding.recentSearch.recentActionButton.setOnClickListener(new ClickDispatcher(3, this));

        return binding.d;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                new FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final void K() {
        Y = true;

        ((AnalyticsTracker) analyticsHelper).logScreenView("Search", "SearchFragment");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((ComponentEntryPoint) (FragmentEntryPoint) generatedComponent())
                    .component.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        Y = true;
        StateChecks.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsHelper) ((ComponentEntryPoint) (FragmentEntryPoint) generatedComponent())
                    .component.analyticsHelperProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) { if (componentManager == null) { componentManager = new FragmentComponentManager(this); } }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            android.content.Context base = super.getContext();
            contextWrapper = new FragmentContextWrapper(base, this);
            hasParentContext = ContextFixFlags.isHiltInjected(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || hasParentContext) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }
}
