package app.calculator.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.alpha.physics.ui.calculator.CalculatorFragment;
import com.google.android.material.tabs.TabLayout;

import app.binding.PagerBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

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
public final class CalculatorTabSetup extends SuspendLambda implements Function2<Object, Object, Object> {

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
        super(2, completion);
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    /**
     * Sets up the {@link ViewPager2} and {@link TabLayoutMediator}.
     *
     * @param result coroutine result
     * @return completion token
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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

        TabLayoutMediator.TabConfigurationStrategy tabConfiguration = (tab, position) -> tab.setText(CalculatorFragment.CATEGORIES[position].title);
        TabLayout tabLayout = this.tabLayout;
        ViewPager2 viewPager = binding2.pager;

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, tabConfiguration);

        tabLayoutMediator.attach();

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
