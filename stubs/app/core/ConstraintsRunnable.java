// Stands in for WorkManager's ConstraintTracker state-change runnable (renamed library internal):
// kind 14 hands the tracker's new state to each constraint controller of the list.
package app.core;

import java.util.List;

import app.work.constraints.ConstraintController;
import constraints.tracker.ConstraintTracker;

public class ConstraintsRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object list;
    public final boolean flag;

    public ConstraintsRunnable(int kind, Object target, Object list, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind != 14) {
            return;
        }
        Object state = ((ConstraintTracker) target).state;
        for (Object o : (List) list) {
            ConstraintController controller = (ConstraintController) o;
            controller.state = state;
            controller.notifyState(controller.constraintsTracker, state);
        }
    }
}
