// Stand-in for Google Mobile Ads' AdListener (not served): hears that a banner has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
