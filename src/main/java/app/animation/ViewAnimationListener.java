/*
 * Drives the topics screen's top app bar around an animation. When collapsing, the bar collapses
 * as the animation starts. When expanding, the bar expands again once the animation ends. Every
 * start also sends a zero-velocity fling to the content scroll body. Each callback reaches the
 * views through the activity's binding, which must be set before any callback fires, or an
 * exception is thrown.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.binding.DrawerTopicsBinding;
import com.alpha.physics.ui.topic.TopicsViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener of the app bar handling in {@link TopicsViewActivity} (mode 2). The two library
 * modes merged into it stay in ViewAnimationListenerModes, out of the build.
 */
public final class ViewAnimationListener extends AnimatorListenerAdapter {
    /**
     * Held as Object and cast back to TopicsViewActivity in each callback.
     */
    public final Object target;
    /**
     * Always 2 here; neither callback reads it.
     */
    public final int mode;
    /** The collapse flag from the constructor. */
    public boolean collapse;

    public ViewAnimationListener(boolean collapse, TopicsViewActivity topicsViewActivity) {
        this.mode = 2;
        this.collapse = collapse;
        this.target = topicsViewActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Expanding waits for the end, so the bar reappears only after the animation finishes.
        if (!collapse) {
            DrawerTopicsBinding drawerTopicsBinding = ((TopicsViewActivity) this.target).binding;
            if (drawerTopicsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawerTopicsBinding.topAppBar.setExpanded(true);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationStart(animator);
        if (collapse) {
            DrawerTopicsBinding drawerTopicsBinding = ((TopicsViewActivity) this.target).binding;
            if (drawerTopicsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawerTopicsBinding.topAppBar.setExpanded(false);
        }
        // Runs in both directions, after any collapse above.
        DrawerTopicsBinding drawerTopicsBinding2 = ((TopicsViewActivity) this.target).binding;
        if (drawerTopicsBinding2 != null) {
            drawerTopicsBinding2.topicsContent.scrollBody.fling(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
