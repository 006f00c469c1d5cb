/*
 * Constraint controller for work specs whose j.a equals 4. A state counts as constrained unless
 * both its flags a and d are set.
 */
package app.work.constraints;

import logging.Logger2;

import constraints.tracker.ConstraintTracker;

import R0.i_2;

public final class NetworkNotRoamingController
extends ConstraintController {
    static {
        Logger2.withPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained(Object object) {
        N0.a_2 state = (N0.a_2) object;
        return !state.a || !state.d;
    }

    @Override
    public final boolean matchesWorkSpec(i_2 workSpec) {
        boolean bl = workSpec.j.a == 4;
        return bl;
    }
}
