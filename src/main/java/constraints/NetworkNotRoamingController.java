/*
 * Accepts work specs that require NOT_ROAMING. isConstraintMet reads the network state's flags
 * and, below API 24, logs and checks the a flag alone.
 */
package constraints;

import android.os.Build;

import app.work.model.n_2;
import app.work.model.o_2;

import u2.h_2;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = n_2.j("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(s2.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(h_2 workSpec) {
        return workSpec.j.a == o_2.NOT_ROAMING;
    }

    @Override
    public final boolean isConstraintMet(Object state) {
        q2.a_2 networkState = (q2.a_2) state;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            n_2.f().b(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.a;
        }

        // Returns false only when both a and d are true. For example, a=true and d=false gives
        // true.
        return !(networkState.a && networkState.d);
    }
}
