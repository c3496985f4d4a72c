package com.alpha.physics.ui.removeads;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.ProStatus;

import com.android.billingclient.api.ProductDetails;

import event.ClickEvent;

import repository.UserRepository;

/**
 * The ViewModel holding the remove-ads screen's state and events.
 */
public final class RemoveAdsViewModel extends ViewModel {

  /**
   * Product details and purchase status are wrapped in Event so the observers take each value
   * once.
   */
  public final MutableLiveData<ClickEvent>
      productDetails = new MutableLiveData<>();
  public final MutableLiveData<ClickEvent>
      purchaseStatus = new MutableLiveData<>();
  public final LiveData<ProStatus>
      adState;
  public final MutableLiveData<ProductDetails> product;

  public RemoveAdsViewModel(UserRepository userRepository) {
    // Turns the repository's ad state into LiveData, with the default context and timeout.
    this.adState = FlowLiveDataConversions.asLiveData(userRepository.getUserFlow());
    this.product = new MutableLiveData<>();
  }
}
