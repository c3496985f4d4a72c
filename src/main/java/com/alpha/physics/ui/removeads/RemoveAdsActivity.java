/*
 * Hosts the remove-ads screen. It binds the layout to a RemoveAdsViewModel, starts the billing
 * connection through a BillingViewModel, then observes four LiveData sources: billing state,
 * product details, ad state and purchase status. Both view models are created lazily on first
 * access from this activity's own ViewModelStore and default factory. Because of that, they
 * persist across configuration changes and are shared with anything else reading the same store.
 */
package com.alpha.physics.ui.removeads;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ActivityRemoveAdsBinding;
import app.physics.main.ui.removeads.AdStateObserver;
import app.physics.main.ui.removeads.BillingStateObserver;
import app.physics.main.ui.removeads.ProductDetailsHandler;
import app.physics.main.ui.removeads.PurchaseStatusHandler;
import app.physics.main.util.EventObserver;

import com.alpha.physics.R;
import com.alpha.physics.billing.BillingViewModel;

import app.ui.host.ActivityHost;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class RemoveAdsActivity extends ActivityHost {

  public ActivityRemoveAdsBinding binding;

  public final Lazy removeAdsViewModel;
  {
    // Both provider types serve index 0 and index 1 alike, so the index passed here does not
    // change which store or factory is used.
    this.removeAdsViewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(RemoveAdsViewModel.class),
        new ViewModelStoreProvider(1, this),
        new ViewModelFactoryProvider(1, this),
        this::getDefaultViewModelCreationExtras
    );
  }

  public final Lazy billingViewModel;
  {
    this.billingViewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(BillingViewModel.class),
        new ViewModelStoreProvider(0, this),
        new ViewModelFactoryProvider(0, this),
        this::getDefaultViewModelCreationExtras
    );
  }

  public RemoveAdsActivity() {
    super(9);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Bind the view
    binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_ads);
    // Lets the layout's LiveData bindings refresh on their own while this activity is active.
    binding.setLifecycleOwner(this);
    binding.setViewModel(this.getRemoveAdsViewModel());

    // Start up the BillingClient.
    this.getBillingViewModel().startConnection();

    // Observe the billing state, product details, ad state and purchase status.
    this.getBillingViewModel().state.observe(this, new BillingStateObserver(this));
    // productDetails and purchaseStatus hold ClickEvent values and are read through EventObserver,
    // while billing state and ad state go to their observers directly.
    this.getRemoveAdsViewModel().productDetails.observe(this, new EventObserver<>(new ProductDetailsHandler(this)));
    this.getRemoveAdsViewModel().adState.observe(this, new AdStateObserver(this));
    this.getRemoveAdsViewModel().purchaseStatus.observe(this, new EventObserver<>(new PurchaseStatusHandler(this)));
  }

  /**
   * @return The BillingViewModel attached to this Activity.
   */
  public final BillingViewModel getBillingViewModel() {
    // The first call creates the ViewModel or fetches it from the store, and later calls return
    // the cached instance.
    return (BillingViewModel) billingViewModel.getValue();
  }

  /**
   * @return The RemoveAdsViewModel attached to this Activity.
   */
  public final RemoveAdsViewModel getRemoveAdsViewModel() {
    return (RemoveAdsViewModel) removeAdsViewModel.getValue();
  }


}
