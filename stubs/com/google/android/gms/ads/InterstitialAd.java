// Stand-in for the older Google Mobile Ads InterstitialAd (com.google.android.gms.ads.InterstitialAd,
// the API before version 20; not served and not rebuilt), which the older-version screens call: an
// ad object built on a context that "loads" on request; show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
    }

    public void show() {
    }
}
