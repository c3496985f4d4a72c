/*
 * Lists scientists in a RecyclerView and opens search from the options menu, while wiring itself
 * into Hilt by hand. Both onAttach overloads create the context wrapper and inject analyticsHelper
 * once, guarded by injected. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and view models resolve through the fragment's component. The component manager is built
 * lazily with double-checked locking on lock. onResume logs the screen through the tracker, which
 * attach has already set.
 */
package com.alpha.physics.ui.scientist;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alpha.physics.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.binding.FastScrollRecyclerBindingBase;

import scientists.ScientistFragmentInjector;
import app.scientist.ui.ScientistAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.FragmentComponentImpl;

import com.google.android.material.transition.MaterialFadeThrough;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Intrinsics;

public final class ScientistFragment extends Fragment implements GeneratedComponentManager<Object> {
    public FastScrollRecyclerBindingBase binding;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext uses
     * it to decide whether to return null when there is no host context.
     */
    public boolean isPlayServices;
    /**
     * Set on the first attach, so a second onAttach call does not inject again.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Only the tracker is injected here, and it is taken from the singleton component's
            // provider.
            this.analyticsHelper = ((FragmentComponentImpl) (ScientistFragmentInjector) generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Created once and kept, so a later attach reuses it. This is why onAttach(Activity)
            // checks that the wrapper still belongs to the same activity.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isPlayServices = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (lock) {
                // Checked again inside the lock, so two threads that both pass the outer check
                // create only one manager.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialFadeThrough viewState = new MaterialFadeThrough();
        setEnterTransition(viewState);
        // Without this call onCreateOptionsMenu is never called, and the search item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scientist, null, false);
        ScientistAdapter scientistAdapter = new ScientistAdapter(requireContext());
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(scientistAdapter);
        return binding.getRoot();
    }

    // Inflater whose context is wrapped for this fragment's component
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt context wrapper, so views inflated through it resolve
        // from this fragment's component.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.nav_search) {
            ((MaterialSearchView) requireActivity().findViewById(R.id.search_view)).showSearch(true);
            // Shows the search view and navigates to the search destination in the same tap. The
            // navigation graph must define this action from the current destination, otherwise
            // navigate throws.
            NavHostFragment.findNavController(this).navigate(R.id.action_navigation_scientist_to_navigation_search, null);
            return true;
        }
        // Returning false lets the activity or other fragments handle items this fragment does not
        // know.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        analyticsHelper.logScreen("Scientists", "ScientistFragment");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Fails when the fragment is attached again to a different activity while still holding
        // the old wrapper.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (ScientistFragmentInjector) generatedComponent()).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the flag is false and there is no host context, this returns null as a detached
        // fragment would. Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !isPlayServices) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create the view models requested from this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injected in onAttach and read in onResume.
     */
    public AnalyticsTracker analyticsHelper;
}
