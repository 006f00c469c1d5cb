// Stand-in for WorkManager's internal constraint controllers fed by one tracker (kind 0 charging,
// 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low).
package app.work.constraints;

import R0.i_2;
import constraints.tracker.ConstraintTracker;

public final class TrackerConstraintController extends ConstraintController {
    public final int kind;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (this.kind) {
            case 2:
                // Kind 2 tests one state flag at every API level; WorkManager's
                // NetworkConnectedController also needs a validated network from API 26.
                return !((N0.a_2) state).a;
            case 3:
                return !((N0.a_2) state).a || ((N0.a_2) state).c;
            default:
                return !((Boolean) state).booleanValue();
        }
    }

    @Override
    public boolean matchesWorkSpec(i_2 workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.j.requiresCharging;
            case 1:
                return workSpec.j.requiresBatteryNotLow;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                return workSpec.j.a == 3;
            default:
                return workSpec.j.requiresStorageNotLow;
        }
    }
}
