/*
 * Shows a scrolling list of physics definitions built from two string-array resources, with a
 * search menu action that opens the activity's search view and navigates to the search
 * destination. Hilt injection is wired by hand. The component manager is created lazily, the
 * context wrapper is built on first attach, and the analytics tracker is pulled from the singleton
 * component once, guarded by the injected flag. The tracker must be set during attach because
 * onResume logs a screen view with it. getContext and onGetLayoutInflater return Hilt-wrapped
 * contexts, so views inflated here use the wrapper.
 */
package com.alpha.physics.ui.definition;

import analytics.AnalyticsTracker;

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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.internal.Preconditions;

import com.alpha.physics.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.binding.FastScrollBindingBase;

import definitions.DefinitionFragmentInjector;
import app.definition.ui.DefinitionAdapter;

import di.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.transition.MaterialFadeThrough;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DefinitionFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Replaced on every onCreateView; its recyclerView is where the list is shown.
     */
    public FastScrollBindingBase binding;

    public AnalyticsTracker analyticsHelper;

    public DefinitionFragment() {
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so the injection block may already have run by this point; the injected flag keeps the
        // component lookup to one.
        ensureInjected();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (DefinitionFragmentInjector) this.generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialFadeThrough());
        // Without this call the fragment never gets onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The inflater here is the one cloned in onGetLayoutInflater, so inflation runs in the
        // Hilt context wrapper.
        binding = FastScrollBindingBase.inflate(inflater);


        // Both arrays are handed to the adapter together.
        String[] array = this.getResources().getStringArray(R.array.defintion);

        String[] descriptionArray = this.getResources().getStringArray(R.array.defintionDescpt);

        // A RecyclerView with no layout manager lays out no items.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        binding.recyclerView.setAdapter(new DefinitionAdapter(requireContext(), array, descriptionArray));
         return binding.getRoot();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int iId = item.getItemId();
        // Only the search item is handled: it opens the activity's search view, moves to the
        // search destination and returns true to consume the click. Any other item returns false,
        // so other handlers may take it.
        if( iId == R.id.nav_search) {

            // The view is looked up in the host activity's layout, not in this fragment's layout.
            MaterialSearchView searchView = this.requireActivity().findViewById(R.id.search_view);
            searchView.showSearch(true);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_navigation_definition_to_navigation_search, null);
            return true;
        }
        else{
            return false;
        }

    }

    @Override
    public final void onResume(){
        super.onResume();
        // Runs on every resume, so returning from search logs the screen again.
        this.analyticsHelper.logScreenView("Definitions", "DefinitionFragment");
    }

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Builds the wrapper only once. hasParentContext records the get-context-fix flag while a real
     * host context is present.
     */
    public final void ensureInjected(){
        if (viewComponentManager == null){
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(super.getContext(),  this);

            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }



    public final Object lock = new Object();
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null. Otherwise it returns the
        // wrapper, which may be the one built on an earlier attach.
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
        // Double-checked locking on lock: the unsynchronized check skips locking once the manager
        // exists, and the inner check stops two threads from each creating one.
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
        // Wraps the default factory so Hilt can supply view models, falling back to the default
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper parentContext = this.viewComponentManager;
        // The first attach passes because the wrapper is still null. A later attach passes only if
        // the wrapper's activity is the same one; otherwise checkState throws
        // IllegalStateException.
        boolean sameActivity = parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (DefinitionFragmentInjector) this.generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

}
