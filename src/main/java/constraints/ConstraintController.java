/*
 * Handles one kind of constraint. track keeps the ids of the given work specs that
 * matchesConstraint accepts and, if any remain, registers this controller with the shared tracker.
 * notifyListener then reports those ids to the listener according to isConstraintMet of the latest
 * state. Subclasses supply only the two abstract checks. The tracker's lock c guards registration,
 * and the listener's lock c guards the filtering of ids.
 */
package constraints;

import java.util.ArrayList;
import java.util.Collection;

import app.work.model.n_2;

import constraints.b_2;

import u2.h_2;

public abstract class ConstraintController {
    public final s2.d_2 tracker;
    public b_2 listener;
    /**
     * Latest state taken from the tracker. It is set only when registration in track succeeds, so
     * it stays null until then.
     */
    public Object currentState;
    /**
     * Ids of the matching work specs from the last call to track. It is emptied at the start of
     * each call, and notifyListener does nothing while it is empty.
     */
    public final ArrayList workSpecIds = new ArrayList<>();

    public ConstraintController(s2.d_2 tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matchesConstraint(h_2 workSpec);

    public abstract boolean isConstraintMet(Object state);

    public final void track(Collection workSpecs) {
        workSpecIds.clear();
        for (h_2 workSpec : (Collection<h_2>) workSpecs) {
            if (matchesConstraint(workSpec)) {
                workSpecIds.add(workSpec.a);
            }
        }
        if (workSpecIds.isEmpty()) {
            // With no matching ids, the tracker's b is called with this controller instead of
            // registering it.
            tracker.b(this);
        } else {
            s2.d_2 constraintTracker = tracker;
            synchronized (constraintTracker.c) {
                // When add returns false, the state is not re-read and the notification inside
                // this block is skipped.
                if (constraintTracker.d.add(this)) {
                    // The first registered listener starts tracking with a fresh initial state.
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        n_2.f().b(s2.d_2.f,
                                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e));
                        constraintTracker.d();
                    }
                    Object state = currentState = constraintTracker.e;
                    notifyListener(listener, state);
                }
            }
        }
        // Runs on both paths, so a controller registered just above is notified a second time with
        // the same state. When no ids matched, notifyListener returns at once.
        notifyListener(listener, currentState);
    }

    public final void notifyListener(b_2 listener, Object state) {
        if (!workSpecIds.isEmpty()) {
            if (listener == null) {
                return;
            }
            // A null state, or one where isConstraintMet is true, sends the whole id list to the
            // listener's b. Otherwise only the ids the listener's a accepts are collected and
            // passed to its callback, if one is set. The listener must be a q2.c_2, or the cast
            // fails.
            if (state != null && !isConstraintMet(state)) {
                q2.c_2 constraintsTracker = (q2.c_2) listener;
                synchronized (constraintsTracker.c) {
                    ArrayList metWorkSpecIds = new ArrayList<>();
                    for (String workSpecId : (ArrayList<String>) workSpecIds) {
                        if (constraintsTracker.a(workSpecId)) {
                            n_2.f().b(q2.c_2.d, String.format("Constraints met for %s", workSpecId));
                            metWorkSpecIds.add(workSpecId);
                        }
                    }
                    q2.b_2 callback = constraintsTracker.a;
                    if (callback != null) {
                        callback.e(metWorkSpecIds);
                    }
                }
            } else {
                ((q2.c_2) listener).b(workSpecIds);
            }
        }
    }
}
