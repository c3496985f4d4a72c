/*
 * Shows the list of topics in a RecyclerView and connects this fragment to Hilt by hand. Either
 * onAttach overload first builds a context wrapper through injectIfNeeded. It then asks
 * generatedComponent for the fragment component and takes the analytics tracker from it, which
 * onResume later uses to log the screen view. getContext and onGetLayoutInflater both hand out the
 * wrapped context rather than the base one. The component manager behind generatedComponent is
 * created lazily, once, under a lock.
 */
package com.alpha.physics.ui.topic;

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

import com.google.android.material.transition.MaterialFadeThrough;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.binding.RecyclerBaseBinding;

import di.FragmentComponentImpl;

import topics.TopicFragmentInjector;
import app.topics.TopicFragmentHolder;
import app.topics.TopicsAdapter;

/**
 * Implements GeneratedComponentManager so FragmentComponentManager can be given this fragment and
 * generatedComponent can return its component.
 */
public final class TopicFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set in onAttach from the component and null until then, so nothing may read it before the
     * fragment is attached.
     */
    public AnalyticsTracker analyticsHelper;

    public RecyclerBaseBinding binding;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Stops the tracker lookup from being repeated when both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;
    /**
     * When true, getContext skips its null return and hands out the wrapper even while the base
     * context is null.
     */
    public boolean contextReady;
    /**
     * Created once by injectIfNeeded and kept across later attaches, which is why
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper componentContextLocal = this.componentContext;
        // A wrapper left from an earlier attach must wrap this same activity; otherwise checkState
        // fails with the given message.
        Preconditions.checkState(componentContextLocal == null || FragmentComponentManager.findActivity(componentContextLocal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();

        // Both attach paths reach this point, so the flag makes the tracker lookup run only once.
        // onResume() reads analyticsHelper, so it must be set here before the fragment resumes.
        if (!injected) {
            injected = true;
            // The tracker is fetched through the analyticsHelperProvider of the component's
            // singletonComponent.
            FragmentComponentImpl component = (FragmentComponentImpl) (TopicFragmentInjector) this.generatedComponent();
            this.analyticsHelper = component.singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();

        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) (TopicFragmentInjector) this.generatedComponent();
            this.analyticsHelper = component.singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialFadeThrough());
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.alpha.physics.R.menu.menu_search, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The binding's root becomes the fragment view.
        binding = DataBindingUtil.inflate(inflater, com.alpha.physics.R.layout.fragment_topics, null, false);

        // The adapter is given a TopicFragmentHolder built from this fragment as its way to refer
        // back to it.
        TopicsAdapter topicsAdapter = new TopicsAdapter(requireContext(), new TopicFragmentHolder(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(topicsAdapter);

        return binding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the same wrapper type that getContext() returns, so views
        // inflated here see the wrapped context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.alpha.physics.R.id.nav_search) {
            // The search view is looked up in the activity's layout, not the fragment's, and
            // showSearch(true) opens it with animation.
            MaterialSearchView searchView = requireActivity().findViewById(com.alpha.physics.R.id.search_view);
            searchView.showSearch(true);

            NavHostFragment.findNavController(this).navigate(com.alpha.physics.R.id.action_navigation_topics_to_navigation_search, null);
            // Returning true consumes the search item; any other item returns false without
            // calling super.
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Relies on analyticsHelper having been set in onAttach.
        analyticsHelper.logScreenView("Topics", "TopicFragment");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, which keeps the default as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // No wrapped context before the fragment is attached, unless the fix is disabled
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        // After attach this is the wrapper built in injectIfNeeded, not the base context.
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            // The wrapper is built from whatever base context the fragment has at the first call.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read only once, at the same time the wrapper is created.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller receives the component of the same single manager.
        return componentManager.generatedComponent();
    }
}
