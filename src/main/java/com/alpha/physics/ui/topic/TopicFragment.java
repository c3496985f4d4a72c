package com.alpha.physics.ui.topic;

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

import com.bumptech.glide.c_2;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

import app.binding.RecyclerBaseBinding;

import di.ComponentEntryPoint;

import ea.b_2;

import topics.EquationAdapter;
import app.topics.TopicFragmentHolder;
import app.topics.TopicsAdapter;

import w8.k1_2;

/**
 * Topics list screen. The options menu holds a search item that opens the search view and moves to
 * the search destination.
 */
public final class TopicFragment extends x_2 implements b_2 {

    public AnalyticsTracker2 analyticsHelper;

    public RecyclerBaseBinding binding;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;
    public j_2 componentContext;
    public volatile g_2 componentManager;

    @Override
    public final void z(Activity activity) {
        Y = true;

        j_2 componentContextLocal = this.componentContext;
        // On a repeat attach, the stored context wrapper must come from the same activity as the
        // new one. The message warns against retaining this fragment.
        j8.b_2.g(componentContextLocal == null || g_2.c(componentContextLocal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();

        // Both attach paths reach this point, so the flag makes the tracker lookup run only once.
        // K() reads analyticsHelper, so it must be set here before the fragment resumes.
        if (!injected) {
            injected = true;
            ComponentEntryPoint booster = (ComponentEntryPoint) (EquationAdapter) this.a();
            this.analyticsHelper = (AnalyticsTracker2) booster.appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);

        injectIfNeeded();

        if (!injected) {
            injected = true;
            ComponentEntryPoint booster = (ComponentEntryPoint) (EquationAdapter) this.a();
            this.analyticsHelper = (AnalyticsTracker2) booster.appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        e8.d_2 vm = new e8.d_2();
        i().i = vm;
        W();
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.alpha.physics.R.menu.menu_search, menu);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent. The binding's root, binding.d, becomes the fragment view.
        binding = (RecyclerBaseBinding) e_2.m0(inflater, com.alpha.physics.R.layout.fragment_topics, null);

        TopicsAdapter topicsAdapter = new TopicsAdapter(S(), new TopicFragmentHolder(this));
        S();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(topicsAdapter);

        return binding.d;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.H(savedInstanceState);
        // The inflater is cloned around the same j_2 wrapper type that m() returns, so views
        // inflated here see the wrapped context.
        return baseLayoutInflater.cloneInContext(new j_2(baseLayoutInflater, this));
    }

    @Override
    public final boolean J(MenuItem item) {
        if (item.getItemId() == com.alpha.physics.R.id.nav_search) {
            // The search view lives in the host activity's layout, not the fragment's. If that
            // layout lacks search_view, this is null and the next call fails.
            MaterialSearchView searchView = R().findViewById(com.alpha.physics.R.id.search_view);
            searchView.d(true);

            c_2.l(this).m(com.alpha.physics.R.id.action_navigation_topics_to_navigation_search, null);
            return true;
        }
        // Returning false leaves other items to other handlers.
        return false;
    }

    @Override
    public final void K() {
        Y = true;
        ((AnalyticsTracker) analyticsHelper).logScreenView("Topics", "TopicFragment");
    }

    @Override
    public final p1_2 e() {
        return l6.a_2.l(this, super.e());
    }

    @Override
    public final Context m() {
        // No wrapped context before the fragment is attached, unless the fix is disabled
        if (super.m() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once. contextReady is captured from the base context at that
        // moment and is not updated later.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new j_2(context, this);
            contextReady = k1_2.m(super.m());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        // Because componentManager is volatile, the unlocked read above sees a fully built
        // instance.
        return componentManager.a();
    }
}
