/*
 * Builds the home screen: it inflates the layout binding, fills a horizontal topic list, and shows
 * a scientist and a definition chosen at random once per calendar date and kept in shared
 * preferences. It sets which promotion and rating cards show from stored close flags, a launch
 * check for another package and an open counter. onViewCreated then wires menu providers, click
 * listeners and an observer of the premium view model's status, all tied to the view lifecycle.
 * Hilt injection runs once on first attach and sets the analytics tracker used in onResume; the
 * context wrapper and component manager are created once per instance and reused.
 */
package com.alpha.physics.ui.home;

import analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuHost;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeBindingBase;

import com.alpha.physics.R;
import com.alpha.physics.ui.PremiumViewModel;
import com.google.android.material.transition.MaterialFadeThrough;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.definition.ui.DefinitionAdapter;

import di.FragmentComponentImpl;

import app.home.actions.HomeFragmentHolder;
import app.home.actions.HomeClickListener;
import home.HomeFragmentInjector;
import app.home.actions.HomeMenuHandler;
import app.home.actions.TopicAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import menu.MenuProviderImpl;
import menu.NoOpMenuCallback;

import observers.ObserverAdapter;

import prefs.PreferencesUtil;

import app.scientist.ui.ScientistAdapter;

public final class HomeFragment extends Fragment implements GeneratedComponentManager<Object> {

    public HomeBindingBase binding;
    /**
     * Filled from resources in onCreateView; the stored definition index is drawn from the length
     * of definition but also indexes defDesc, so defDesc must have at least as many entries.
     */
    public String[] definition, defDesc;
    public final String[] colorDef;
    /**
     * Resolved only on its first getValue call, which happens in onViewCreated, so the view model
     * is not built during construction.
     */
    public final ViewModelLazy<PremiumViewModel> viewModel;

    public HomeFragment() {
        // The owner is this fragment itself; NONE mode does no locking, so the first access is
        // expected on a single thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(PremiumViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // A Fragment always implements this interface, so this branch runs and calls
                    // the overridden getDefaultViewModelProviderFactory below, which wraps the
                    // base factory with Hilt's.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                    }
                    return getDefaultViewModelProviderFactory();
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                    }
                    // Fallback that passes no extras to the factory.
                    return CreationExtras.Empty.INSTANCE;
                }
        );
        // The palette is built once per fragment instance, not per view creation.
        colorDef = DefinitionAdapter.createColorPalette();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialFadeThrough());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent and replaced each time the view is recreated.
        binding = HomeBindingBase.inflate(inflater);
        definition = getResources().getStringArray(R.array.defintion);
        defDesc = getResources().getStringArray(R.array.defintionDescpt);

        Context context = requireContext();
        HomeFragmentHolder fragmentHolder = new HomeFragmentHolder(HomeFragment.this);
        TopicAdapter topicAdapter = new TopicAdapter(context, fragmentHolder);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.topicRecyclerView.setLayoutManager(layoutManager);
        binding.topicRecyclerView.setAdapter(topicAdapter);
        String[] names = getResources().getStringArray(R.array.Scitentist_names);
        String[] desc = getResources().getStringArray(R.array.Scitentist_Description);
        Calendar calendar = Calendar.getInstance();
        // Formats today as day, abbreviated month and four-digit year; only equality with the
        // stored string matters, so the exact text just has to be stable within a day.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String d = dateFormat.format(calendar.getTime());
        SharedPreferences sharedPrefrenceApp = PreferencesUtil.getPrefs(requireContext());
        // The default is a fixed past date, so on first run it never equals today and new picks
        // are made.
        String lastDate = sharedPrefrenceApp.getString("person_date", "26-11-2017");
        // A new pick happens only when the stored date differs from today. For example, with 20
        // descriptions r falls in 0..19, and that index is also used for names and
        // ScientistAdapter.images, so those arrays need at least desc.length entries.
        if (!Intrinsics.areEqual(lastDate, d)) {
            Random random = new Random();
            int r = random.nextInt(desc.length);
            int d1 = random.nextInt(definition.length);
            SharedPreferences prefs = PreferencesUtil.getPrefs(requireContext());
            // Three separate edits are applied; the date is written last.
            prefs.edit().putInt("sct_random", r).apply();
            SharedPreferences prefs1 = PreferencesUtil.getPrefs(requireContext());
            prefs1.edit().putInt("def_random", d1).apply();
            SharedPreferences prefs2 = PreferencesUtil.getPrefs(requireContext());
            prefs2.edit().putString("person_date", d).apply();
        }
         // The index is read back even when no new pick was made, so the same scientist stays for
         // the rest of the day; it defaults to 0.
         int sct_random = PreferencesUtil.getPrefs(requireContext())
                .getInt("sct_random", 0);
        binding.personTitleText.setText(names[sct_random]);
        binding.personDescText.setText(desc[sct_random]);
        int drawable = ScientistAdapter.images[sct_random];
        binding.personImage.setImageResource(drawable);
        int def_random = PreferencesUtil.getPrefs(requireContext())
                .getInt("def_random", 0);
        binding.defTitleText.setText(definition[def_random]);
        binding.defDescText.setText(defDesc[def_random]);
        // Show the Maths Pro card only while it hasn't been closed
        // and the Maths app isn't installed
        Intent mathPackage = requireActivity().getPackageManager()
                .getLaunchIntentForPackage("com.gigantic.maths");
        // The flag defaults to true, meaning not closed. Closed hides the card; open with no
        // launch intent for the package shows it; open with the package installed hides it.
        boolean isOpen = PreferencesUtil.getPrefs(requireContext()).getBoolean("maths_pro_close", true);
        if (!isOpen) {
            binding.cardMathsPro.setVisibility(View.GONE);
        } else if (mathPackage == null) {
            binding.cardMathsPro.setVisibility(View.VISIBLE);
        } else {
            binding.cardMathsPro.setVisibility(View.GONE);
        }
        // The closed promotion cards stay closed.
        if (!PreferencesUtil.getPrefs(requireContext()).getBoolean("calc_close", true)) {
            binding.cardCalc.setVisibility(View.GONE);
        }
        if (!PreferencesUtil.getPrefs(requireContext()).getBoolean("pt_close", true)) {
            binding.cardPt.setVisibility(View.GONE);
        }
        if(!PreferencesUtil.getPrefs(requireContext()).getBoolean("rate_close",true)){
            binding.cardRate.setVisibility(View.GONE);
        }else{
            // The counter climbs by one per view creation and stops at 6. Creations one to six
            // read 0 to 5 and store 1 to 6; the seventh reads 6, stops counting and shows the
            // card.
            int open = PreferencesUtil.getPrefs(requireContext()).getInt("open_states",0);
            if(open<6){
                PreferencesUtil.getPrefs(requireContext())
                        .edit().putInt("open_states",open+1).apply();
            }

            if(open>=6){
                binding.cardRate.setVisibility(View.VISIBLE);
            }

        }

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflated through the options-menu callback enabled in onCreate, in addition to the menu
        // provider added in onViewCreated.
        inflater.inflate(R.menu.menu_home, menu);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get the component context wrapper instead of the plain
        // host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the host to rebuild its menu on each resume; getAnalyticsHelper throws unless
        // onAttach has already injected the tracker.
        requireActivity().invalidateOptionsMenu();
        getAnalyticsHelper().trackScreen("Home", "HomeFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MenuHost menuHost = requireActivity();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // The provider is added once the view lifecycle reaches STARTED and removed when it drops
        // below that state, so it never outlives the view.
        menuHost.addMenuProvider(new MenuProviderImpl(NoOpMenuCallback.INSTANCE,
                new HomeMenuHandler(this, 0),
                 new HomeMenuHandler(this, 1)), owner, state);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, which stops callbacks from reaching a stale binding.
        this.viewModel.getValue().premiumStatus
                .observe(this.getViewLifecycleOwner(),
                         new ObserverAdapter(6, new HomeMenuHandler(this, 2)));
        // Each clickable view gets its own listener holding this fragment and a distinct integer.
        binding.seeAllText.setOnClickListener(new HomeClickListener(this,0));
        binding.cardFormula.setOnClickListener(new HomeClickListener(this,5));
        binding.cardMath.setOnClickListener(new HomeClickListener(this,6));
        binding.cardPerson.setOnClickListener(new HomeClickListener(this,7));
        binding.rateCloseImage.setOnClickListener(new HomeClickListener(this,8));
        binding.notRateAppButton.setOnClickListener(new HomeClickListener(this,9));
        binding.rateAppButton.setOnClickListener(new HomeClickListener(this,10));
        binding.cardDefinition.setOnClickListener(new HomeClickListener(this,11));
        binding.cardPt.setOnClickListener(new  HomeClickListener(this,12));
        binding.ptCloseImage.setOnClickListener(new  HomeClickListener(this,13));
        binding.cardCalc.setOnClickListener(new HomeClickListener(this,1));
        binding.calcCloseImage.setOnClickListener(new HomeClickListener(this,2));
        binding.cardMathsPro.setOnClickListener(new HomeClickListener(this,3));
        binding.mathsProCloseImage.setOnClickListener(new HomeClickListener(this,4));
    }

    /**
     * Throws if called before onAttach has set the tracker.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            // Never reached, because the preceding call always throws.
            throw null;
        }
        return analyticsHelper;
    }

    public FragmentContextWrapper componentContext;
    public boolean useComponentContext;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public AnalyticsTracker analyticsHelper;

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls the Activity overload when the host has an activity, so
        // that overload usually runs first, inside this super call, and performs injection; the
        // calls below then see the context already set and injected true.
        super.onAttach(context);
        initializeComponentContext();
        // The flag keeps injection to a single run even though both attach overloads reach this
        // code.
        if (!injected) {
            injected = true;
            // Takes the tracker from the singleton component's provider on the component for this
            // fragment.
            analyticsHelper = ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    public final void initializeComponentContext() {
        // Created only on the first attach; later attaches reuse it, and the check in the Activity
        // overload rejects a different activity.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides whether getContext keeps returning the wrapper after detach, when the base
            // context is null.
            useComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag unset, this returns null like the base
        // Fragment.
        if (super.getContext() == null && !useComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to another activity would still hold a wrapper for the
        // old one, so the check fails in that case.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            analyticsHelper = ((FragmentComponentImpl) (HomeFragmentInjector) generatedComponent())
                    .singletonComponent.analyticsHelperProvider.get();
        }
    }

    public volatile FragmentComponentManager componentManager;
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile and re-tested inside the lock, so
        // concurrent callers build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public boolean injected = false;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's, so the view model lazy in the constructor can create
        // injected view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
