package app.calculator.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.p1_2;

import com.alpha.physics.ui.calculator.CalculatorFragment;

import data.CalculatorDependency;

import di.FragmentComponent;

import w8.k1_2;

public abstract class HiltFragment extends Fragment implements ea.b_2 {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean hasBaseContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        CalculatorFragmentInjector injector = (CalculatorFragmentInjector) a();
        ((CalculatorFragment) this).dependency = (CalculatorDependency) ((FragmentComponent) injector).appComponent.calculatorDependencyProvider.get();
    }

    @Override
    public final Object a() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final p1_2 e() {
        return l6.a_2.l(this, super.e());
    }

    @Override
    public final Context m() {
        if (super.m() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.m(), this);
            this.hasBaseContext = k1_2.m(super.m());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.Y = true;
        dagger.hilt.android.internal.managers.j_2 componentManager = this.componentManager;
        j8.b_2.g(componentManager == null || dagger.hilt.android.internal.managers.g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater layoutInflater = super.H(bundle);
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(layoutInflater, this));
    }
}
