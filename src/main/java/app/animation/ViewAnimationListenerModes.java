package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

import app.animation.p_2;

/**
 * Out of the build: the two library listeners R8 merged into ViewAnimationListener, moved here
 * unchanged. Mode 0 is androidx.recyclerview's FastScroller.AnimatorListener and mode 1 androidx
 * transition's Fade.FadeAnimatorListener; the libraries ship their own, and their members are
 * package-private there, so this cannot compile.
 */
public final class ViewAnimationListenerModes extends AnimatorListenerAdapter {
    public final Object target;
    public final int mode;
    public boolean cancelled;

    public ViewAnimationListenerModes(View target) {
        this.mode = 1;
        this.cancelled = false;
        this.target = target;
    }

    public ViewAnimationListenerModes(p_2 transition) {
        this.mode = 0;
        this.cancelled = false;
        this.target = transition;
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
        }
    }
}
