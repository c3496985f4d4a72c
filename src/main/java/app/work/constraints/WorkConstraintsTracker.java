/*
 * Keeps a fixed set of constraint controllers and answers whether a work id is currently blocked
 * by any of them. It builds five BasicConstraintController instances with different type codes,
 * plus two network controllers fed by the registry's network tracker. One lock guards every
 * method. replaceWorkSpecs detaches this tracker as each controller's callback, hands every
 * controller the new collection, then reattaches it. resetControllers clears the ids of each
 * controller that still has some and unregisters it from its tracker.
 */
package app.work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.work.constraints.controllers.BasicConstraintController;
import app.work.constraints.controllers.ConstraintController;
import app.work.constraints.controllers.ConstraintListener;
import app.work.constraints.controllers.NetworkConditionController;
import app.work.constraints.controllers.NetworkRequirementController;
import app.work.constraints.trackers.NetworkTracker;
import app.work.constraints.trackers.TrackerRegistry;
import app.work.executor.WorkExecutor;
import app.work.model.WorkLogger;

public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG;

    static {
        TAG = WorkLogger.tag("WorkConstraintsTracker");
    }

    public final ConstraintController[] constraintControllers;
    public final WorkConstraintsCallback listener;
    /**
     * Serialises access to controller ids, callbacks and current values, and calls to the
     * listener.
     */
    public final Object lock;

    public WorkConstraintsTracker(final Context context, final WorkExecutor executor, final WorkConstraintsCallback listener) {
        // Controllers get the application context rather than the one passed in, so they can
        // outlive a short-lived caller such as an activity.
        final Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        // Array order is the order isUnconstrained checks, and only the first controller that
        // blocks is logged. Both network controllers take networkTracker from
        // TrackerRegistry.getInstance.
        this.constraintControllers = new ConstraintController[] { new BasicConstraintController(applicationContext, executor, 0), new BasicConstraintController(applicationContext, executor, 1), new BasicConstraintController(applicationContext, executor, 4), new BasicConstraintController(applicationContext, executor, 2), new BasicConstraintController(applicationContext, executor, 3), new NetworkConditionController((NetworkTracker) TrackerRegistry.getInstance(applicationContext, executor).networkTracker), new NetworkRequirementController((NetworkTracker) TrackerRegistry.getInstance(applicationContext, executor).networkTracker) };
        this.lock = new Object();
    }

    public final boolean isUnconstrained(final String s) {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.constraintControllers) {
                final Object currentValue = controller.currentValue;
                // An id is blocked only when a controller has a non-null value, that value counts
                // as constrained, and the controller lists the id. A controller with a null value
                // is skipped even if it lists the id.
                if (currentValue != null && controller.isConstrained(currentValue) && controller.workIds.contains(s)) {
                    WorkLogger.get().log(TAG, String.format("Work %s constrained by %s", s, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void notifyListener(final ArrayList list) {
        synchronized (this.lock) {
            // A null listener turns this into a no-op.
            if (this.listener != null) {
                this.listener.onConstraintsMet(list);
            }
        }
    }

    public final void replaceWorkSpecs(final Collection c) {
        synchronized (this.lock) {
            final ConstraintController[] constraintControllers = this.constraintControllers;
            for (int length = constraintControllers.length, i = 0; i < length; ++i) {
                final ConstraintController controller = constraintControllers[i];
                // First pass: clears the callback of any controller that has one and lets it
                // update with null. This way replace runs with no callback set.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            final ConstraintController[] constraintControllers2 = this.constraintControllers;
            for (int length2 = constraintControllers2.length, j = 0; j < length2; ++j) {
                // Second pass: every controller receives the same collection.
                constraintControllers2[j].replace(c);
            }
            final ConstraintController[] constraintControllers3 = this.constraintControllers;
            for (int length3 = constraintControllers3.length, k = 0; k < length3; ++k) {
                final ConstraintController controller = constraintControllers3[k];
                // Third pass: reattaches this tracker and lets each controller update against its
                // current value. It must follow replace, so the update sees the new ids.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void resetControllers() {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.constraintControllers) {
                // Only controllers that still hold ids are cleared and unregistered. Empty ones
                // are left alone, so a second call does nothing.
                if (!controller.workIds.isEmpty()) {
                    controller.workIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
