/*
 * Accepts work specs whose network type is METERED. isConstraintMet reads the network state's
 * flags and, below API 26, logs and falls back to the a flag alone.
 */
package constraints;

import android.os.Build;

import app.work.model.n_2;
import app.work.model.o_2;

import u2.h_2;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = n_2.j("NetworkMeteredCtrlr");

    public NetworkMeteredController(s2.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(h_2 workSpec) {
        return workSpec.j.a == o_2.METERED;
    }

    @Override
    public final boolean isConstraintMet(Object state) {
        q2.a_2 networkState = (q2.a_2) state;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            n_2.f().b(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.a;
        }

        // Returns false only when both a and c are true. For example, a=true and c=false gives
        // true.
        return !(networkState.a && networkState.c);
    }
}
