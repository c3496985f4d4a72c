/*
 * Covers five constraint kinds with one class, selected by controllerType. The constructor picks
 * which tracker field of h_2.t(context, executor) to watch, and matchesConstraint and
 * isConstraintMet switch on the same number. Types 2 and 3 read a network state object, and every
 * other type reads a Boolean.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import app.work.model.o_2;

import s2.f_2;
import s2.g_2;
import s2.h_2;

public final class DelegatingConstraintController extends ConstraintController {

    public final int controllerType;

    public DelegatingConstraintController(Context context, x2.a_2 executor, int controllerType) {
        // Type 1 uses field b, types 2 and 3 share c, type 4 uses d, and any other value falls
        // back to a, matching the default branches below.
        super(controllerType == 1
                ? (s2.b_2) h_2.t(context, executor).b
                : controllerType == 2
                        || controllerType == 3
                ? (f_2) h_2.t(context, executor).c
                : controllerType == 4
                ? (g_2) h_2.t(context, executor).d
                : (s2.a_2) h_2.t(context, executor).a);
        this.controllerType = controllerType;
    }

    @Override
    public final boolean matchesConstraint(u2.h_2 workSpec) {
        switch (controllerType) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                o_2 requiredNetworkType =
                        workSpec.j.a;
                return (requiredNetworkType == o_2.CONNECTED);
            case 3:
                o_2 networkType =
                        workSpec.j.a;
                // Build.VERSION_CODES.R is API 30. Below it, TEMPORARILY_UNMETERED is not
                // accepted.
                return (networkType == o_2.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == o_2.TEMPORARILY_UNMETERED));
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isConstraintMet(Object state) {
        switch (controllerType) {
            case 0:
            case 1:
                return isConstraintMetForType((Boolean) state);
            case 2:
            case 3:
                return isNetworkConstraintMetForType((q2.a_2) state);
            default:
                // Type 4 and any other value treat the state as a Boolean. notifyListener never
                // passes null here, so unboxing cannot fail on that path.
                return isConstraintMetForType((Boolean) state);
        }
    }

    /**
     * Every branch returns the negation, so the result is the same for all types.
     */
    public final boolean isConstraintMetForType(Boolean isValid) {
        switch (controllerType) {
            case 0:
                return !isValid;
            case 1:
                return !isValid;
            default:
                return !isValid;
        }
    }

    public final boolean isNetworkConstraintMetForType(q2.a_2 networkState) {
        switch (controllerType) {
            case 2:
                // From API 26, both a and b must be true for this to return false; before that,
                // only a is checked. Example: a=true, b=false gives true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return !(networkState.a && networkState.b);
                } else {
                    return !networkState.a;
                }
            case 3:
            default:
                // Returns false only when a is true and c is false. The metered controller reads c
                // with the opposite sense.
                return !(networkState.a && !networkState.c);
        }
    }
}
