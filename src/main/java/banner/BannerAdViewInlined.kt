// Out of the build: the anchored adaptive banner size, as Google Mobile Ads computes it, that the
// decompiled BannerAdView.adSize() held inlined; moved here unchanged. BannerAdView now calls
// AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth), which it stands for.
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
