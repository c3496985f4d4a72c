// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served): hears that a full-screen
// ad has loaded.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
