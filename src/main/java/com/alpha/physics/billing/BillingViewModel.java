/*
 * Wraps a BillingRepository for the UI. startConnection builds a Play Billing client from the
 * repository's context and stores it on the repository. It then connects with the repository as
 * both the purchase listener and the connection-state listener. onCleared ends that same client
 * when the ViewModel is discarded. state holds the repository's product details as read at
 * construction.
 */
package com.alpha.physics.billing;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

/**
 * The ViewModel responsible for handling all billing interactions and how they update the UI.
 */
public final class BillingViewModel extends ViewModel {

    public final BillingRepository repository;
    public final LiveData<ProductDetails> state;

    public BillingViewModel(BillingRepository repository) {
        this.repository = repository;
        this.state = new MutableLiveData<>(repository.productDetails);
    }

    @Override
    protected void onCleared() {
        this.repository.playStoreBillingClient.endConnection();
        Log.d("BillingViewModel", "endDataSourceConnections");
    }

    public final void startConnection() {
        final BillingRepository repository = this.repository;
        Log.d("BillingViewModel", "startDataSourceConnections");
        Context appContext = repository.getContext();
        if (appContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClient billingClient = BillingClient.newBuilder(appContext).setListener(repository).enablePendingPurchases().build();
        // Stored before connecting, so the repository's callbacks and onCleared reach this client.
        repository.playStoreBillingClient = billingClient;
        billingClient.startConnection(repository);
    }
}
