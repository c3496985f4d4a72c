/*
 * Holds the pro screen's state: the price text, the user stream and two event channels that the
 * activity observes. The price is read once in the constructor from the billing repository's
 * product details. A later change to those details does not update it.
 */
package com.alpha.physics.ui.proversion;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alpha.physics.billing.BillingRepository;

import app.ads.Analytics;

import repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class ProVersionViewModel extends ViewModel {
    public final AnalyticsTracker analyticsHelper;
    public final BillingRepository billingRepository;
    /**
     * Observed by the activity for error events; nothing in this class writes to it.
     */
    public final MutableLiveData errorEvent;
    public final String price;
    public final MutableLiveData successEvent;
    /**
     * Built from the user repository's flow through Analytics.asLiveData. The activity filters it
     * with distinctUntilChanged.
     */
    public final LiveData userLiveData;

    public ProVersionViewModel(BillingRepository billingRepository, AnalyticsTracker analyticsHelper, UserRepository userRepository) {
        String localizedPrice;
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.billingRepository = billingRepository;
        this.analyticsHelper = analyticsHelper;
        this.successEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.userLiveData = Analytics.asLiveData(userRepository.getUserFlow());
        ProductDetails productOffer = billingRepository.productDetails;
        localizedPrice = null;
        if (productOffer != null) {
            ProductDetails.OneTimePurchaseOfferDetails pricing = productOffer.getOneTimePurchaseOfferDetails();
            if (pricing != null) {
                localizedPrice = pricing.getFormattedPrice();
            }
        }
        // Falls back to the fixed string when the product details are not loaded or have no
        // one-time offer. For example, a null productDetails gives "$0.99", while a formatted
        // offer price is used as it is.
        this.price = localizedPrice == null ? "$0.99" : localizedPrice;
    }
}
