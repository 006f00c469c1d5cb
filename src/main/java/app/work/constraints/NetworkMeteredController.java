/*
 * Constraint controller for work specs whose j.a equals 5. From API 26 on, a state passes only
 * when both flags a and c are set; below API 26 only flag a is checked and the debug log notes it.
 */
package app.work.constraints;

import logging.Logger2;

import constraints.tracker.ConstraintTracker;

import R0.i_2;

import android.os.Build;

public final class NetworkMeteredController
extends ConstraintController {
    public static final String TAG;

    static {
        TAG = Logger2.withPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object object) {
        N0.a_2 state = (N0.a_2) object;
        if (Build.VERSION.SDK_INT < 26) {
            Logger2.getInstance().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.a;
        }
        return !state.a || !state.c;
    }

    @Override
    public final boolean matchesWorkSpec(i_2 workSpec) {
        boolean bl = workSpec.j.a == 5;
        return bl;
    }
}
