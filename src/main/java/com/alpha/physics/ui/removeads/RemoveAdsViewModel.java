package com.alpha.physics.ui.removeads;

import androidx.lifecycle.LiveData;

import app.physics.main.billing.model.AdState;
import app.physics.main.billing.model.Product;
import app.physics.main.data.user.UserRepository;
import app.physics.main.util.Event;

import e.r.a0;
import e.r.i0;

/**
 * The ViewModel holding the remove-ads screen's state and events.
 */
public final class RemoveAdsViewModel extends i0 {

  /**
   * Product details and purchase status are wrapped in Event so the observers take each value
   * once.
   */
  public final a0<Event<Product>>
      productDetails = new a0<>();
  public final a0<Event<Integer>>
      purchaseStatus = new a0<>();
  public final LiveData<AdState>
      adState;
  public final a0<Product> product;

  public RemoveAdsViewModel(UserRepository userRepository) {
    // Turns the repository's ad state into LiveData, with null and 0L passed as the remaining
    // arguments and 3 as the flag value.
    this.adState = e.r.i_2.a(userRepository.getAdState(), null, 0L, 3);
    this.product = new a0<>();
  }
}
