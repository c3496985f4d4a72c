// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served): hears that a full-screen
// ad was dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
