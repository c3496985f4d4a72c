package com.alpha.physics.ui.definition;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import checks.Checks;

import com.alpha.physics.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.FragmentDefinitionBinding;

import definitions.DefinitionFragmentInjector;
import app.definition.ui.DefinitionStore;

import di.ComponentEntryPoint;

import fixes.GetContextFix;

import transitions.ScreenTransition;

import viewmodels.ViewModelFactories;

/**
 * Shows the definitions list and performs its own component injection, so injection happens on the
 * first attach and is never repeated.
 */
public final class DefinitionFragment extends Fragment implements GeneratedComponentManager {

    public FragmentDefinitionBinding binding;

    public AnalyticsTracker2 analyticsHelper;

    public DefinitionFragment() {
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper has to exist before generatedComponent() runs, because injection
        // reads the component through this fragment.
        ensureInjected();
        // Both onAttach overloads can run for one attach, and this flag keeps the analytics helper
        // from being fetched twice for the same instance.
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsTracker2) ((ComponentEntryPoint) (DefinitionFragmentInjector) this.generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }



    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        i().i = new ScreenTransition();
        W();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
    }


    @Override
    public final View D(LayoutInflater inflater,
                             ViewGroup container) {

        binding = FragmentDefinitionBinding.inflate(inflater);


        // Both arrays go to the adapter side by side, so entry n in one must match entry n in the
        // other.
        String[] array = this.getResources().getStringArray(R.array.defintion);

        String[] descriptionArray = this.getResources().getStringArray(R.array.defintionDescpt);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(S()));

        binding.recyclerView.setAdapter(new DefinitionStore(S(), array, descriptionArray));
         return binding.getRoot();
    }

    @Override
    public final boolean J(MenuItem item) {
        int iId = item.getItemId();
        if( iId == R.id.nav_search) {

            MaterialSearchView searchView = this.requireActivity().findViewById(R.id.search_view);
            searchView.d(true);
            com.bumptech.glide.c_2.l(this)
                    .m(R.id.action_navigation_definition_to_navigation_search, null);
            return true;
        }
        else{
            // Returning false lets the other menu handlers see items this fragment does not
            // consume.
            return false;
        }

    }

    @Override
    public final void K(){
        Y = true;
        ((AnalyticsTracker) this.analyticsHelper).logScreenView("Definitions", "DefinitionFragment");
    }

    public volatile FragmentComponentManager fragmentComponentManager;

    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    public final void ensureInjected(){
        // The wrapper is built once per instance, and hasParentContext keeps the GetContextFix
        // result from that moment.
        if (viewComponentManager == null){
            viewComponentManager =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(),  this);

            hasParentContext = GetContextFix.isDisabled(super.getContext());
        }

    }



    public final Object lock = new Object();
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Null comes back only when the fragment is unattached and the fix flag was false;
        // otherwise callers get the wrapper, never the raw context.
        if (super.getContext() == null
                && !hasParentContext) {
            return null;
        }
        ensureInjected();
        return viewComponentManager;
    }
    public boolean hasParentContext;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking, and the volatile field makes sure other threads see a
        // fully constructed manager.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the fragment wrapper as their context, so they can
        // resolve fragment-scoped dependencies.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.Y = true;
        ViewComponentManager.FragmentContextWrapper parentContext = this.viewComponentManager;
        // A null wrapper means this is the first attach; any later attach must be to the same
        // activity or checkState fails.
        boolean sameActivity = parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity;
        Checks.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        if (!injected) {
            injected = true;
            analyticsHelper = (AnalyticsTracker2) ((ComponentEntryPoint) (DefinitionFragmentInjector) this.generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

}
