package app.calculator.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.alpha.physics.ui.calculator.CalculatorFragment;
import com.google.android.material.tabs.TabLayout;

import app.binding.PagerBinding;
import checks.Checks;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import recycler.AdapterChangeObserver;
import runtime.Intrinsics;
import scopes.CoroutineScope;
import tabconfig.TabConfiguration;
import tabs.PagerTabSelectedListener;
import tabs.TabLayoutMediator;
import tabs.TabPageChangeCallback;
import units.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine responsible for attaching the {@link TabLayout} to the
 * {@link ViewPager2} used inside {@link CalculatorFragment}.
 *
 * Responsibilities:
 *
 * - configure the {@link ViewPager2}
 * - attach the {@link CalculatorPagerAdapter}
 * - initialize the {@link TabLayoutMediator}
 */
public final class CalculatorTabSetup extends SuspendLambda implements Function2 {

    public final CalculatorFragment fragment;

    public final TabLayout tabLayout;

    /**
     * Creates a tab setup coroutine.
     *
     * @param fragment the hosting {@link CalculatorFragment}
     * @param tabLayout the {@link TabLayout} used for category navigation
     * @param completion completion continuation
     */
    public CalculatorTabSetup(CalculatorFragment fragment, TabLayout tabLayout, Continuation completion) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        super(2, completion);
    }

    /**
     * Sets up the {@link ViewPager2} and {@link TabLayoutMediator}.
     *
     * @param result coroutine result
     * @return completion token
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        CalculatorFragment fragment =
                this.fragment;
        PagerBinding pagerBinding = fragment.binding;

        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        pagerBinding.pager.setOffscreenPageLimit(2);

        PagerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(fragment);
        binding.pager.setAdapter(adapter);

        PagerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TabConfiguration tabConfiguration = new TabConfiguration(1);
        TabLayout tabLayout = this.tabLayout;
        ViewPager2 viewPager = binding2.pager;

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, tabConfiguration);

        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(tabLayout);
        ((List) viewPager.mExternalPageChangeCallbacks.mCallbacks).add(pageChangeCallback);
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(viewPager, true);
        ArrayList selectedListeners = tabLayout.selectedListeners;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        AdapterChangeObserver adapterDataObserver = new AdapterChangeObserver(2, tabLayoutMediator);
        tabLayoutMediator.adapter.observable.registerObserver(adapterDataObserver);
        tabLayoutMediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);

        return Unit.INSTANCE;
    }

    /**
     * Creates the coroutine continuation for this operation.
     *
     * @param value coroutine input
     * @param completion completion continuation
     * @return new coroutine instance
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CalculatorTabSetup(this.fragment, this.tabLayout, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CalculatorTabSetup setup = (CalculatorTabSetup) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

}
