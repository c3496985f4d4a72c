/*
 * Shows the pro upgrade screen. The activity binds its layout to a lazily created
 * ProVersionViewModel and shows the view model's price. It then reacts to three of the view
 * model's streams: user changes, success events and error events. Each stream goes to a
 * PurchaseFlowLauncher, told apart by the integer it is given. The view model is created on the
 * first getViewModel call, which onCreate makes before binding. The toolbar up button is routed
 * through the back dispatcher.
 */
package com.alpha.physics.ui.proversion;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import app.physics.main.util.EventObserver;

import app.binding.ProVersionBaseBinding;
import app.binding.ProVersionBinding;

import app.proversion.billing.PurchaseFlowLauncher;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import kotlin.jvm.internal.Intrinsics;

import observers.ObserverAdapter;

import kotlin.jvm.internal.Reflection;

public final class ProVersionActivity extends ActivityHost {
    public ProVersionBaseBinding binding;
    /**
     * Created on its first getValue from the three producers built in the constructor, which
     * supply the store, factory and creation extras. Every getViewModel call after that returns
     * the same instance.
     */
    public final ViewModelLazy viewModel;

    public final ProVersionViewModel getViewModel() {
        return (ProVersionViewModel) this.viewModel.getValue();
    }

    public ProVersionActivity() {
        super(5);
        LifecycleProvider factoryProducerLB = new LifecycleProvider(this, 12);
        LifecycleProvider extrasProducerLB = new LifecycleProvider(this, 13);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProVersionViewModel.class), extrasProducerLB, factoryProducerLB, new SavedStateProvider(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, com.alpha.physics.R.layout.activity_pro_version);
        ProVersionBaseBinding proVersionBaseBinding = binding;
        if (proVersionBaseBinding != null) {
            // Lets LiveData expressions in the layout follow this activity's lifecycle, so the
            // views update while it is active.
            proVersionBaseBinding.setLifecycleOwner(this);
            ProVersionBaseBinding proVersionBaseBinding2 = binding;
            if (proVersionBaseBinding2 != null) {
                // assign the view model to the binding and request a rebind
                ProVersionBinding proVersionBinding = (ProVersionBinding) proVersionBaseBinding2;
                proVersionBinding.mViewModel = getViewModel();
                synchronized (proVersionBinding) {
                    // Setting bit 1 marks the view model binding as dirty, so
                    // executePendingBindings below pushes it to the views right away.
                    proVersionBinding.mDirtyFlags |= 1L;
                }
                proVersionBinding.notifyChange();
                proVersionBinding.executePendingBindings();

                ProVersionBaseBinding proVersionBaseBinding3 = binding;
                if (proVersionBaseBinding3 != null) {
                    proVersionBaseBinding3.priceView.setText(getViewModel().price);
                    // distinctUntilChanged drops a user value equal to the previous one, so the
                    // launcher runs only when the emitted user differs from the last.
                    Transformations.distinctUntilChanged(getViewModel().userLiveData).observe(this, new ObserverAdapter(7, new PurchaseFlowLauncher(this, 0)));
                    getViewModel().successEvent.observe(this, new EventObserver<>(new PurchaseFlowLauncher(this, 1)));
                    getViewModel().errorEvent.observe(this, new EventObserver<>(new PurchaseFlowLauncher(this, 2)));
                    return;
                }
            }
        }
        // Reached only when binding is null. The helper throws, so the throw on the next line is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Goes through the dispatcher so any registered back callbacks also see the up press.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
