/*
 * Supplies the topics screen with an ad object on demand. It is a Kotlin no-argument function
 * whose action code, fixed at construction, picks between a banner attached to the activity's ad
 * container and a standalone ad loader. Nothing is cached, so every invoke hands back a fresh
 * instance.
 */
package app.topics;

import android.widget.FrameLayout;

import banner.AdLoader;
import banner.BannerAdView;

import com.alpha.physics.ui.topic.TopicsViewActivity;

import app.binding.DrawerTopicsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new object, chosen by action; case 0 needs binding set.
 */
public final class AdContentProvider extends Lambda implements Function0 {
    public final int action;
    public final TopicsViewActivity activity;

    public AdContentProvider(TopicsViewActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0: banner bound to the ad container; otherwise the plain ad loader
        switch (action) {
            case 0:
                DrawerTopicsBinding binding = activity.binding;
                if (binding != null) {
                    FrameLayout view = binding.adViewContainer;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.adViewContainer");
                    return new BannerAdView(activity, view);
                }
                // Reached only when the activity's binding is still null. The helper always
                // throws, so the throw null after it is never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return new AdLoader(activity);
        }
    }
}
