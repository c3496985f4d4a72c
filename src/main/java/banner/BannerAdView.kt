package banner

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.FrameLayout
import app.ui.host.ActivityHost
import com.google.android.gms.internal.ads.ss
import ads.AdRequest
import ads.AdSize
import ads.AdViewImpl
import request.AdRequestBuilder

class BannerAdView(
    context: ActivityHost,
    val container: FrameLayout,
) {
    val context: Context = context
    val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    fun loadBanner(hide: Boolean) {
        // Clearing happens before the hide check, so hiding also removes any banner shown earlier.
        container.removeAllViews()
        if (hide) return
        val adView = AdViewImpl(context)
        container.addView(adView)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(adSize())
        adView.loadAd(AdRequest(AdRequestBuilder(27)))
    }

    private fun adSize(): AdSize {
        // Requires the host to be an Activity; any other host throws ClassCastException here.
        val activity = context as Activity
        val windowManager = activity.windowManager
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insetsType = WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(insetsType)
            // Usable width excludes navigation bar and display cutout insets, even while they are
            // hidden.
            metrics.bounds.width() - (insets.left + insets.right)
        } else {
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            outMetrics.widthPixels
        }

        val density = activity.resources.displayMetrics.density
        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        AdSize.DEFAULT
        ss.b
        val resources: Resources? =
            (if (context.applicationContext != null) context.applicationContext else context).resources
        val screenMetrics = resources?.displayMetrics
        // Height is -1 when resources or configuration are missing, which yields AdSize.INVALID.
        val screenHeight = if (resources != null && screenMetrics != null && resources.configuration != null) {
            Math.round(screenMetrics.heightPixels / screenMetrics.density)
        } else {
            -1
        }

        val size = if (screenHeight == -1) {
            AdSize.INVALID
        } else {
            // Banner height scales with the width, capped at 15% of the screen height (at most 90dp, at least 50dp)
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            val adHeight = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            // E.g. a 392 dp width gives round(392 / 320 * 50) = 61; an 800 dp screen caps at
            // min(90, 120) = 90, so the size is 392 x 61.
            AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        size.adaptive = true
        return size
    }
}
