package banner

import app.ui.host.ActivityHost
import com.alpha.physics.ui.PremiumViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The exit ad of a detail screen: loaded while the premium status lets ads show, shown once when
 * the user leaves the screen.
 */
class AdLoader(val activity: ActivityHost) {
    val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    @JvmField var interstitialAd: InterstitialAd? = null

    /** Follows the premium status: true loads the exit ad, false drops it. */
    fun followPremium(viewModel: PremiumViewModel, showAds: Boolean?) {
        if (showAds != true) {
            interstitialAd = null
            return
        }
        if (interstitialAd != null) return
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@AdLoader.interstitialAd = interstitialAd
            }
        })
    }

    /** Shows the loaded exit ad, if any, once; the screen finishes itself right after. */
    fun show() {
        val ad = interstitialAd ?: return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
            }
        })
        ad.show(activity)
    }
}
