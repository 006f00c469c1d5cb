// Stand-in for WorkManager's internal ConstraintTracker notify runnable (kind 14): each listening
// controller takes the tracker's new state and reports it to its tracker.
package app.core;

import java.util.List;

import app.work.constraints.ConstraintController;
import constraints.tracker.ConstraintTracker;

public final class ConstraintsRunnable implements Runnable {
    public final int kind;
    public final ConstraintTracker tracker;
    public final List<ConstraintController> controllers;

    public ConstraintsRunnable(int kind, ConstraintTracker tracker, List<ConstraintController> controllers, boolean flag) {
        this.kind = kind;
        this.tracker = tracker;
        this.controllers = controllers;
    }

    @Override
    public void run() {
        for (ConstraintController controller : this.controllers) {
            controller.state = this.tracker.state;
            controller.notifyState(controller.constraintsTracker, controller.state);
        }
    }
}
