/*
 * Handles two clicks on the topics screen, chosen by the action code given at construction. Code 0
 * closes the end-side drawer and scrolls to the first child of the body layout. Any other code
 * logs an analytics event and scrolls to the top. Both paths scroll through the activity's
 * animateScrollTo with false as the second argument, and both throw if the activity field they
 * need is still null.
 */
package app.topics;

import android.view.View;

import androidx.core.view.GravityCompat;

import analytics.AnalyticsTracker;

import com.alpha.physics.ui.topic.TopicsViewActivity;

import app.binding.DrawerTopicsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action selects the behaviour below.
 */
public final class GoToTopClickListener implements View.OnClickListener {
    public final int action;
    public final TopicsViewActivity activity;

    public GoToTopClickListener(TopicsViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0: drawer action and jump to the first section; otherwise the go-to-top button
        switch (action) {
            case 0:
                DrawerTopicsBinding binding = this.activity.binding;
                if (binding != null) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END);
                    // The binding is read again rather than reused, so this access gets its own
                    // null check and throws the same uninitialized-property exception.
                    binding = this.activity.binding;
                    if (binding != null) {
                        View view1 = binding.topicsContent.bodyLayout.getChildAt(0);
                        Intrinsics.checkNotNullExpressionValue(view1, "binding.content.bodyTopics.getChildAt(0)");
                        TopicsViewActivity activity = this.activity;
                        float f = view1.getY();
                        // Math.round on a float returns 0 for NaN, so this check turns that case
                        // into an exception instead of a scroll to the top. A child at y 120.6
                        // scrolls to 121.
                        if (Float.isNaN(f)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        activity.animateScrollTo(Math.round(f), false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AnalyticsTracker analyticsHelper = this.activity.analyticsHelper;
                if (analyticsHelper != null) {
                    analyticsHelper.logEvent("Go-to-top FAB", "Click");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                // Logging comes first, so a null tracker throws before any scrolling starts.
                this.activity.animateScrollTo(0, false);
                return;
        }
    }
}
