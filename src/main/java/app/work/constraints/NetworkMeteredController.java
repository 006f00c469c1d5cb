package app.work.constraints;

import I0.m_2;

import R0.i_2;

import android.os.Build;

public final class NetworkMeteredController
extends ConstraintController {
    public static final String TAG;

    static {
        TAG = m_2.h("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(P0.d_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object object) {
        N0.a_2 state = (N0.a_2) object;
        // Below API 26 only field a decides, as the log says.
        if (Build.VERSION.SDK_INT < 26) {
            m_2.f().d(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !state.a;
        }
        // From API 26 the state is constrained unless both a and c are set.
        return !state.a || !state.c;
    }

    @Override
    public final boolean matchesWorkSpec(i_2 workSpec) {
        // Handles only work specs whose j.a equals 5.
        boolean bl = workSpec.j.a == 5;
        return bl;
    }
}
