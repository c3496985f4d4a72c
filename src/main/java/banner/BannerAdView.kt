/*
 * Shows an anchored adaptive banner ad in a given container. loadBanner empties the container and,
 * unless hide is true, adds a new AdView, sets its unit and size, and requests an ad. adSize
 * converts the usable window width from pixels to dp for the ads library.
 */
package banner

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.FrameLayout
import app.ui.host.ActivityHost
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdView(
    context: ActivityHost,
    val container: FrameLayout,
) {
    val context: Context = context
    val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    fun loadBanner(hide: Boolean) {
        container.removeAllViews()
        if (hide) return
        val adView = AdView(context)
        container.addView(adView)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(adSize())
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun adSize(): AdSize {
        // Throws ClassCastException unless the host passed in is an Activity.
        val activity = context as Activity
        val windowManager = activity.windowManager
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insetsType = WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(insetsType)
            // Subtracting the side insets limits the banner to the width not covered by navigation
            // bars or cutouts.
            metrics.bounds.width() - (insets.left + insets.right)
        } else {
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            outMetrics.widthPixels
        }

        val density = activity.resources.displayMetrics.density
        // For example, 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
