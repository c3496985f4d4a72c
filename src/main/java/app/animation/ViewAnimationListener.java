package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.binding.DrawerTopicsBinding;
import com.alpha.physics.ui.topic.TopicsViewActivity;

import java.util.WeakHashMap;

import app.animation.p_2;

/**
 * Animator listener shared by three callers, chosen by {@code mode}:
 * 0 = show/hide animation of a {@link p_2}, 1 = alpha animation of a view,
 * 2 = app bar handling in {@link TopicsViewActivity}.
 */
public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int mode;
    /**
     * Meaning depends on mode: in mode 0 it marks a cancelled run, in mode 1 it records that
     * onAnimationStart switched the view to a hardware layer, and in mode 2 it holds the collapse
     * flag from the constructor.
     */
    public boolean cancelled;

    public ViewAnimationListener(View target) {
        this.mode = 1;
        this.cancelled = false;
        this.target = target;
    }

    public ViewAnimationListener(p_2 transition) {
        this.mode = 0;
        this.cancelled = false;
        this.target = transition;
    }

    public ViewAnimationListener(boolean collapse, TopicsViewActivity topicsViewActivity) {
        this.mode = 2;
        this.cancelled = collapse;
        this.target = topicsViewActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled run only
                // clears the flag and leaves A untouched for the next start.
                if (this.cancelled) {
                    this.cancelled = false;
                } else {
                    p_2 transition = (p_2) target;
                    // An end value of exactly 0 sets A to 0 and calls f(0); any other end value
                    // sets A to 2 and redraws s.
                    if (((Float) transition.z.getAnimatedValue()).floatValue() == 0.0f) {
                        transition.A = 0;
                        transition.f(0);
                    } else {
                        transition.A = 2;
                        transition.s.invalidate();
                    }
                }
                return;
            case 1:
                View view = (View) target;
                f2.y_2.a.p(view, 1.0f);
                // Restore the layer type only if onAnimationStart switched it to hardware
                if (cancelled) {
                    view.setLayerType(0, null);
                }
                break;
            default:
                ra.a_2.o(animation, "animation");
                super.onAnimationEnd(animation);
                // With collapse false the app bar is expanded once the animation ends; with
                // collapse true it was collapsed at start and stays so.
                if (!cancelled) {
                    DrawerTopicsBinding drawerTopicsBinding = ((TopicsViewActivity) this.target).binding;
                    if (drawerTopicsBinding == null) {
                        ra.a_2.U("binding");
                        throw null;
                    }
                    drawerTopicsBinding.topAppBar.setExpanded(true);
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                break;
            case 1:
                View view = (View) target;
                WeakHashMap weakHashMap = l0.c1_2.a;
                // Layer type 0 is LAYER_TYPE_NONE and 2 is LAYER_TYPE_HARDWARE; a layer the view
                // already had is kept and never reset in onAnimationEnd.
                if (l0.k0_2.h(view) && view.getLayerType() == 0) {
                    cancelled = true;
                    view.setLayerType(2, null);
                }
                break;
            default:
                ra.a_2.o(animator, "animation");
                super.onAnimationStart(animator);
                if (cancelled) {
                    DrawerTopicsBinding drawerTopicsBinding = ((TopicsViewActivity) this.target).binding;
                    if (drawerTopicsBinding == null) {
                        ra.a_2.U("binding");
                        throw null;
                    }
                    drawerTopicsBinding.topAppBar.setExpanded(false);
                }
                // Runs for both collapse values, after the optional collapse.
                DrawerTopicsBinding drawerTopicsBinding2 = ((TopicsViewActivity) this.target).binding;
                if (drawerTopicsBinding2 != null) {
                    drawerTopicsBinding2.topicsContent.scrollContainer.j(0);
                    break;
                } else {
                    ra.a_2.U("binding");
                    throw null;
                }
        }
    }
}
