/*
 * Routes the start, end and cancel callbacks of an animation to one of several target objects,
 * picked by an integer mode fixed at construction. Each mode casts target to a single expected
 * type, so a mode paired with a target of another type fails with a ClassCastException when the
 * callback fires. Most modes act only when the animation ends, resetting or clearing state on the
 * target. Mode 3 disables controls while the animation runs and re-enables them on end or cancel,
 * and modes 0 and 3 also handle cancel.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import actions.ActionRunner;
import animation.ChipTintTarget;
import chip.ChipItem;
import chip.ChipState;
import compat.ChipCompat;
import controls.ToggleControl;
import runners.AnimationRunner;
import sheets.SheetHolder;
import tracking.Trackers;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * Extends the adapter so that any callback a mode does not handle falls through to the adapter's
 * empty default.
 */
public final class AnimationDispatcher extends AnimatorListenerAdapter {
    /**
     * Selects the branch in each callback; a value not handled by a switch goes to the adapter's
     * no-op default.
     */
    public final int mode;
    /**
     * Object the callbacks act on; its runtime type must match the type the current mode casts it
     * to.
     */
    public final Object target;

    public AnimationDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 2 -> {
                ChipTintTarget chipTarget = (ChipTintTarget) target;
                // Iterates over a copy of the item list, so changes to items during the loop don't
                // affect the iteration.
                ArrayList<ChipItem> arrayList = new ArrayList(chipTarget.items);
                int i = 0;

                for (int size = arrayList.size(); i < size; ++i) {
                    ChipState chipState = ((ChipItem) arrayList.get(i)).state;
                    ColorStateList colorStateList = chipState.tintList;
                    if (colorStateList != null) {
                        // Resolves each item's tint for its current drawable state, falling back
                        // to the list's default color, and applies it to the chip target as a
                        // single fixed color while the animation runs.
                        int color = colorStateList.getColorForState(chipState.drawableState, colorStateList.getDefaultColor());
                        ChipCompat.setTint(chipTarget, color);
                    }
                }
            }
            case 3 -> {
                ToggleControl toggleControl = (ToggleControl) target;
                // Disables the control and its linked view so they can't be toggled mid-animation;
                // end and cancel both re-enable them.
                toggleControl.setEnabled(false);
                toggleControl.linkedView.setEnabled(false);
            }
            case 5, 7 -> {
                com.google.android.gms.internal.measurement.k2_2.t(target);
                throw null;
            }
            default -> super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0 -> {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.Q = null;
                actionBarOverlayLayout.E = false;
            }
            case 1 -> {
                ActionRunner throwableConsumer = (ActionRunner) target;
                throwableConsumer.onAnimationFinished();
                // Detaches this listener after the first completion, so a reused animator does not
                // call onAnimationFinished again.
                animation.removeListener(this);
            }
            case 2 -> {
                ChipTintTarget chipTarget = (ChipTintTarget) target;
                int i = 0;
                ArrayList arrayList = new ArrayList(chipTarget.items);
                for (int size = arrayList.size(); i < size; ++i) {
                    ColorStateList colorStateList = ((ChipItem) arrayList.get(i)).state.tintList;
                    if (colorStateList != null) {
                        // Puts back the full state-dependent tint list once the animation ends,
                        // replacing the fixed color set at start.
                        ChipCompat.setTintList(chipTarget, colorStateList);
                    }
                }
            }
            case 3 -> {
                ToggleControl toggleControl = (ToggleControl) target;
                toggleControl.setEnabled(true);
                toggleControl.linkedView.setEnabled(true);
            }
            case 4 -> ((HideBottomViewOnScrollBehavior) target).B = null;
            case 6 -> {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                // Sets state 5 on the behavior, then asks the sheet view to lay out again, but
                // only if the reference is non-null and not yet cleared.
                bottomSheetBehavior.J(5);
                Reference reference = bottomSheetBehavior.o0;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.o0.get()).requestLayout();
                }
            }
            case 7 -> {
                com.google.android.gms.internal.measurement.k2_2.t(target);
                throw null;
            }
            case 8 -> {
                Trackers trackers = (Trackers) target;
                // Clears the stored animator only if it is the one that just ended, so a newer
                // animator assigned in the meantime stays tracked.
                if (trackers.animator == animation) {
                    trackers.animator = null;
                }
            }
            case 9 -> {
                SheetHolder sheetHolder = (SheetHolder) target;
                // Returns the sheet to its resting position: no translation and a slide of zero.
                sheetHolder.sheetView.setTranslationY(0.0F);
                sheetHolder.applySlide(0.0F);
            }
            case 10 -> {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // Follows the same pattern as mode 6: state 5, then a relayout of the view if it
                // is still referenced.
                sideSheetBehavior.x(5);
                Reference reference = sideSheetBehavior.J;
                if (reference != null && reference.get() != null) {
                    ((View) sideSheetBehavior.J.get()).requestLayout();
                }
            }
            case 11 -> {
                AnimationRunner animationRunner = (AnimationRunner) target;
                // Prepares the runner and starts its animator when this animation ends, chaining
                // the next run after each end.
                animationRunner.prepare();
                animationRunner.animator.start();
            }
            case 12 -> ((ExpandableTransformationBehavior) target).v = null;
            default -> super.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android animators call onAnimationEnd after onAnimationCancel, so for modes 0 and 3 this
        // reset runs once here and again on end; both repeat the same assignments, so running them
        // twice changes nothing.
        switch (mode) {
            case 0 -> {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.Q = null;
                actionBarOverlayLayout.E = false;
            }
            case 3 -> {
                ToggleControl toggleControl = (ToggleControl) target;
                toggleControl.setEnabled(true);
                toggleControl.linkedView.setEnabled(true);
            }
            default -> super.onAnimationCancel(animation);
        }
    }
}
