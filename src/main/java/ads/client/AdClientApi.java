/*
 * Declares the binder-facing factory for ad objects. Every method takes the caller's objects as
 * WrappedObject values and returns a manager, loader, tester or version object. All methods except
 * createNativeAdView take a wrapped context first. Several also take an xl value and a trailing
 * int. createAdManager takes an int type in place of xl, createAdOverlay takes only the context,
 * and getVersionInfo takes the context and an int.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.nh;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.yn;

import wrapper.WrappedObject;

public interface AdClientApi extends IInterface {
    AdManager createAdManager(WrappedObject context, AdRequestParcel request, String adUnitId, int type);

    iq createAdLoader(WrappedObject context, String adUnitId, xl creator, int versionCode);

    bs createAdLoaderWithFormat(WrappedObject context, xl creator, int versionCode);

    AdManager createBannerAdManager(WrappedObject context, AdRequestParcel request, String adUnitId, xl creator, int versionCode);

    AdManager createInterstitialAdManager(WrappedObject context, AdRequestParcel request, String adUnitId, xl creator, int versionCode);

    eo createAdOverlay(WrappedObject context);

    /**
     * The wrapped view and drawable are the only inputs here; no context is passed.
     */
    nh createNativeAdView(WrappedObject view, WrappedObject drawable);

    AdLoader createAdLoaderForFormat(WrappedObject context, String adUnitId, xl creator, int format);

    AdManager createRewardedAdManager(WrappedObject context, AdRequestParcel request, String adUnitId, xl creator, int versionCode);

    yn createSearchAdManager(WrappedObject context, xl creator, int versionCode);

    OutOfContextTester createOutOfContextTester(WrappedObject context, xl creator, int versionCode);

    VersionInfo getVersionInfo(WrappedObject context, int versionCode);
}
