// Stand-in for Google Mobile Ads' AdSize (not served): a banner's size in dp, with the anchored
// adaptive banner size for a given width.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * A banner as wide as given whose height follows the width of the standard banners, from 50 dp
     * up to 15% of the screen's height and at most 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
        int height = width > 655 ? Math.round(width / 728.0f * 90.0f) : width > 632 ? 81
                : width > 526 ? Math.round(width / 468.0f * 60.0f) : width > 432 ? 68
                : Math.round(width / 320.0f * 50.0f);
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }
}
