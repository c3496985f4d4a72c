/*
 * Stands in for the full ad implementation when Google Play services is missing or out of date.
 * Both G2 and Q1 log the same error message through vs.d and post a k_2 built from the listener
 * through ss.b, while every other method ignores its arguments. Getters return empty or absent
 * values: a fresh empty Bundle from b, null from d and i, and false from n.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.vs;

import wrapper.WrappedObject;

public final class LightweightVersionStub extends hq {

    @Override
    public final String c() {
        return "";
    }

    @Override
    public final void G2(ContextHolder contextHolder, pq listener) {
        // G2 and Q1 have identical bodies, so a change to the message or to the listener handling
        // has to be made in both.
        String errorMsg = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play " +
                "services to be installed, but Google Play services is either missing or out of date.";

        vs.d(errorMsg);
        ss.b.post(new androidx.activity.k_2(24, listener));
    }

    @Override
    public final void F2(qq adListener) {
    }

    @Override
    public final void I0(boolean isImmersive) {
    }

    @Override
    public final void Q1(ContextHolder contextHolder, pq listener) {
        String errorMsg = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play " +
                "services to be installed, but Google Play services is either missing or out of date.";

        vs.d(errorMsg);

        ss.b.post(new androidx.activity.k_2(24, listener));
    }

    @Override
    public final void T(WrappedObject wrapper) {
    }

    @Override
    public final void X1(tq rewardListener) {
    }

    @Override
    public final Bundle b() {
        // A new Bundle is created on each call, so a caller can modify it without affecting later
        // calls.
        return new Bundle();
    }

    @Override
    public final ResponseInfo d() {
        return null;
    }

    @Override
    public final void h1(lq adMetadataListener) {
    }

    @Override
    public final fq i() {
        return null;
    }

    @Override
    public final void i1(OnPaidEventListener paidEventListener) {
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final void s1(OnUserEarnedRewardListener rewardCallback) {
    }

    @Override
    public final void z3(WrappedObject view, boolean isOverlayVisible) {
    }
}
