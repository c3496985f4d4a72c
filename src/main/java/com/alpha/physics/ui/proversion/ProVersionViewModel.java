package com.alpha.physics.ui.proversion;

import analytics.AnalyticsTracker2;

import androidx.lifecycle.k_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.p0_2;

import com.alpha.physics.billing.BillingRepository;

import app.ads.Analytics;

import user.UserRepository;

import intrinsics.Intrinsics;

import products.ProductOffer;
import products.ProductPricing;

public final class ProVersionViewModel extends l1_2 {
    public final AnalyticsTracker2 analyticsHelper;
    public final BillingRepository billingRepository;
    public final p0_2 errorEvent;
    public final String price;
    public final p0_2 successEvent;
    public final k_2 userLiveData;

    /**
     * Every parameter must be non-null. The price is resolved once here, so product details loaded
     * after construction do not change it.
     */
    public ProVersionViewModel(BillingRepository billingRepository, AnalyticsTracker2 analyticsHelper, UserRepository userRepository) {
        String localizedPrice;
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.billingRepository = billingRepository;
        this.analyticsHelper = analyticsHelper;
        this.successEvent = new p0_2();
        this.errorEvent = new p0_2();
        this.userLiveData = Analytics.asLiveData(userRepository.observeUser());
        ProductOffer productOffer = billingRepository.productDetails;
        localizedPrice = null;
        if (productOffer != null) {
            ProductPricing pricing = productOffer.getPricing();
            if (pricing != null) {
                localizedPrice = pricing.formattedPrice;
            }
        }
        // Falls back to "$0.99" when productDetails, its pricing or formattedPrice is null.
        this.price = localizedPrice == null ? "$0.99" : localizedPrice;
    }
}
