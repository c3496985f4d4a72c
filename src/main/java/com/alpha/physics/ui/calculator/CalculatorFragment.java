package com.alpha.physics.ui.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsTracker2;
import analytics.AnalyticsTrackerImpl;

import app.binding.PagerBinding;

import builders.CoroutineBuilders;

import app.calculator.ui.CalculatorTabSetup;
import app.calculator.ui.HiltFragment;

import com.alpha.physics.R;
import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import app.coroutines.PreferencesUtil;

import dispatch.MainDispatcher;

import model.EquationCategory;

import runtime.Intrinsics;

import transition.ScreenTransition;

public final class CalculatorFragment extends HiltFragment {
    public static final EquationCategory[] CATEGORIES = {EquationCategory.MECHANICS, EquationCategory.THERMAL_PHYSICS,
            EquationCategory.WAVES_OPTICS, EquationCategory.ELECTRICITY_MAGNETISM, EquationCategory.MODERN_PHYSICS};
    public AnalyticsTracker2 analyticsHelper;
    public PagerBinding binding;

    public CalculatorFragment() {
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        this.i().i = new ScreenTransition();
        this.W();
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the menu holding nav_search, which J handles.
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PagerBinding binding = (PagerBinding) ViewDataBinding.m0(inflater, R.layout.fragment_calculator, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Kept in a field so that later callbacks can reach the views. The returned root is
        // binding.d.
        this.binding = binding;

        View root = binding.d;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final boolean J(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result;
        // The host activity must contain search_view. A null lookup fails the check below before
        // the cast. Any other item returns false so other handlers can process it.
        if (item.getItemId() == R.id.nav_search) {
            View searchBar = this.R().findViewById(R.id.search_view);
            Intrinsics.checkNotNullExpressionValue(searchBar, "requireActivity().findViewById(R.id.search_view)");
            ((MaterialSearchView) searchBar).d(true);
            c_2.l(this).m(R.id.action_navigation_calculator_to_navigation_search, null);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void K() {
        // Logs a Calculator screen view each time K runs. Throws if analyticsHelper was never
        // assigned.
        this.Y = true;
        AnalyticsTracker2 tracker = this.analyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }

        ((AnalyticsTrackerImpl) tracker).logScreenView("Calculator", "CalculatorFragment");
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The tabs belong to the host activity, so the activity must contain a TabLayout with id
        // tabs, or the check throws.
        View tabsView = this.R().findViewById(R.id.tabs);
        Intrinsics.checkNotNullExpressionValue(tabsView, "requireActivity().findViewById(R.id.tabs)");
        TabLayout tabs = (TabLayout) tabsView;
        // Tab setup runs in the fragment's lifecycle scope on the main dispatcher, so it is
        // cancelled with that scope and touches views on the main thread.
        CoroutineBuilders.launch(PreferencesUtil.lifecycleScope(this), MainDispatcher.main, new CalculatorTabSetup(this, tabs, null), 2);
    }
}
