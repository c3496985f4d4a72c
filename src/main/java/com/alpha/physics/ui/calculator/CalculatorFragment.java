/*
 * Calculator tab screen. It inflates a pager layout, fades in with a fade-through transition and
 * offers a search menu item that opens the activity's search view and navigates to the search
 * destination. After the view exists, it launches `CalculatorTabSetup` on the main dispatcher,
 * passing the `TabLayout` that belongs to the hosting activity. Each `onResume` logs a screen
 * view, which requires `analyticsHelper` to be set first.
 */
package com.alpha.physics.ui.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsTracker;

import app.binding.PagerBinding;

import app.calculator.ui.CalculatorTabSetup;
import app.calculator.ui.HiltFragment;

import com.alpha.physics.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.transition.MaterialFadeThrough;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import equations.EquationCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CalculatorFragment extends HiltFragment {
    /**
     * The five categories in a fixed order; the array is static, so every instance and other
     * classes share it.
     */
    public static final EquationCategory[] CATEGORIES = {EquationCategory.MECHANICS, EquationCategory.THERMAL_PHYSICS,
            EquationCategory.WAVES_OPTICS, EquationCategory.ELECTRICITY_MAGNETISM, EquationCategory.MODERN_PHYSICS};
    /**
     * Nothing in this class assigns this field; `onResume` throws if it is still null.
     */
    public AnalyticsTracker analyticsHelper;
    public PagerBinding binding;

    public CalculatorFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setEnterTransition(new MaterialFadeThrough());
        // Without this call, `onCreateOptionsMenu` would not be invoked for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the menu holding nav_search, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root itself.
        PagerBinding binding = (PagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_calculator, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Kept in a field so that later callbacks can reach the views. The returned root is
        // binding.getRoot().
        this.binding = binding;

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result;
        if (item.getItemId() == R.id.nav_search) {
            // The search view belongs to the activity's layout, not the fragment's; if the
            // activity has no view with this id, the null check throws.
            View searchBar = this.requireActivity().findViewById(R.id.search_view);
            Intrinsics.checkNotNullExpressionValue(searchBar, "requireActivity().findViewById(R.id.search_view)");
            ((MaterialSearchView) searchBar).showSearch(true);
            // The search view is opened first, then the app navigates, so it is already shown when
            // the search destination appears.
            NavHostFragment.findNavController(this).navigate(R.id.action_navigation_calculator_to_navigation_search, null);
            result = true;
        } else {
            // Returning false lets the activity or other fragments handle items this fragment does
            // not own.
            result = false;
        }

        return result;
    }

    @Override
    public final void onResume() {
        // Logs a Calculator screen view each time onResume runs. Throws if analyticsHelper was never
        // assigned.
        super.onResume();
        AnalyticsTracker tracker = this.analyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }

        tracker.logScreenView("Calculator", "CalculatorFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The tabs also come from the activity, so this depends on the host layout containing a
        // `TabLayout` with this id.
        View tabsView = this.requireActivity().findViewById(R.id.tabs);
        Intrinsics.checkNotNullExpressionValue(tabsView, "requireActivity().findViewById(R.id.tabs)");
        TabLayout tabs = (TabLayout) tabsView;
        // The coroutine runs on the main dispatcher because it touches views; it lives in the
        // fragment's lifecycle scope and is cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CalculatorTabSetup(this, tabs, null));
    }
}
