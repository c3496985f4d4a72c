package com.alpha.physics.ui.scientist;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTracker2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.p1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alpha.physics.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

import hilt.GeneratedComponentManager;

import app.binding.FastScrollRecyclerBindingBase;

import scientists.FragmentComponent;
import app.scientist.ui.ScientistAdapter;

import flags.PlayServicesChecker;

import di.ComponentEntryPoint;

import animation.ViewState;

import checks.Preconditions;

import factories.OwnerHelper;

import intrinsics.Intrinsics;

/**
 * List of scientists whose analyticsHelper is filled by hand from the generated component.
 */
public final class ScientistFragment extends x_2 implements GeneratedComponentManager {
    public FastScrollRecyclerBindingBase binding;
    public volatile g_2 generatedComponent;
    public j_2 componentManager;
    public boolean isPlayServices;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentManager();
        // Both attach callbacks can run. The injected flag makes the lookup happen only once.
        if (!injected) {
            injected = true;
            this.analyticsHelper = (AnalyticsTracker2) ((ComponentEntryPoint) (FragmentComponent) generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Created only once. isPlayServices is captured at that moment and never rechecked.
            componentManager = new j_2(super.m(), this);
            isPlayServices = PlayServicesChecker.check(super.m());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so a thread that skips the lock still sees
        // a fully built g_2.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new g_2(this);
                }
            }
        }
        return generatedComponent.a();
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        ViewState viewState = new ViewState();
        i().i = viewState;
        W();
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent. The returned root view is handed back from D.
        binding = (FastScrollRecyclerBindingBase) e_2.m0(inflater, R.layout.fragment_scientist, null);
        ScientistAdapter scientistAdapter = new ScientistAdapter(S());
        S();
        binding.listView.setLayoutManager(new LinearLayoutManager(1));
        binding.listView.setAdapter(scientistAdapter);
        return binding.d;
    }

    // Inflater whose context is wrapped for this fragment's component
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.H(savedInstanceState);
        return layoutInflaterSuper.cloneInContext(new j_2(layoutInflaterSuper, this));
    }

    @Override
    public final boolean J(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The search item opens the search view and navigates to the search destination. Any other
        // item returns false, so it is left for others to handle.
        if (item.getItemId() == R.id.nav_search) {
            ((MaterialSearchView) R().findViewById(R.id.search_view)).d(true);
            com.bumptech.glide.c_2.l(this).m(R.id.action_navigation_scientist_to_navigation_search, null);
            return true;
        }
        return false;
    }

    /**
     * Logs the screen every time K runs, so analyticsHelper must already be injected by then.
     */
    @Override
    public final void K() {
        Y = true;
        ((AnalyticsTracker) analyticsHelper).logScreen("Scientists", "ScientistFragment");
    }

    @Override
    public final void z(Activity activity) {
        Y = true;
        j_2 componentManager = this.componentManager;
        // componentManager is null on the first attach. Attaching again with a different activity
        // fails this check.
        Preconditions.checkState(componentManager == null || g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsTracker2) ((ComponentEntryPoint) (FragmentComponent) generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and isPlayServices is false. Otherwise
        // it returns the wrapping component manager, creating it if needed.
        if (super.m() == null && !isPlayServices) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final p1_2 e() {
        return OwnerHelper.getFragmentFactory(this, super.e());
    }

    /**
     * Set during attach and null before it.
     */
    public AnalyticsTracker2 analyticsHelper;
}
