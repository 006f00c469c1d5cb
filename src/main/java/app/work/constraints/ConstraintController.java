/*
 * Tracks which work specs one constraint applies to and reports to the WorkConstraintsTracker's
 * listener whether they may run. updateWorkSpecs keeps the IDs of matching specs, registers this
 * controller with its ConstraintTracker while any exist, and removes it when none match.
 * notifyState turns the latest tracker state into either a met or a not-met callback. Subclasses
 * decide which specs apply and which states block work.
 */
package app.work.constraints;

import logging.Logger2;

import app.work.ConstraintListener;
import app.work.WorkConstraintsTracker;

import constraints.tracker.ConstraintTracker;

import R0.i_2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
    public WorkConstraintsTracker constraintsTracker;
    public Object state;
    public final ConstraintTracker tracker;
    public final ArrayList workSpecIds = new ArrayList<>();

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    /**
     * No callback fires when no specs match or no tracker is attached. A null state counts as not
     * met.
     */
    public final void notifyState(WorkConstraintsTracker workConstraintsTracker, Object object) {
        if (this.workSpecIds.isEmpty() || workConstraintsTracker == null) {
            return;
        }
        if (object != null && !this.isConstrained(object)) {
            ArrayList arrayList = this.workSpecIds;
            synchronized (workConstraintsTracker.lock) {
                ArrayList metIds = new ArrayList<>();
                // Even when this constraint passes, only IDs whose every constraint passes are
                // reported as met.
                for (String workSpecId : (ArrayList<String>) arrayList) {
                    if (!workConstraintsTracker.areAllConstraintsMet(workSpecId)) continue;
                    Logger2.getInstance().debug(WorkConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                    metIds.add(workSpecId);
                }
                ConstraintListener callback = workConstraintsTracker.config;
                if (callback != null) {
                    callback.onAllConstraintsMet(metIds);
                }
            }
        } else {
            // When blocked, every tracked ID is reported as not met, with no per-ID check.
            ArrayList arrayList = this.workSpecIds;
            synchronized (workConstraintsTracker.lock) {
                ConstraintListener callback = workConstraintsTracker.config;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(arrayList);
                }
            }
        }
    }

    public abstract boolean isConstrained(Object state);

    public abstract boolean matchesWorkSpec(i_2 workSpec);

    public final void updateWorkSpecs(Collection workSpecs) {
        this.workSpecIds.clear();
        for (i_2 workSpec : (Collection<i_2>) workSpecs) {
            if (!this.matchesWorkSpec(workSpec)) continue;
            this.workSpecIds.add(workSpec.a);
        }
        // With no matching specs the controller stops listening, so later state changes reach it
        // no more.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                if (tracker.listeners.add(this)) {
                    // the first listener reads the initial state and starts tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.state = tracker.getState();
                        Logger2.getInstance().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.state));
                        tracker.startTracking();
                    }
                    // Takes the tracker's current state, so a newly added listener reports right
                    // away.
                    this.state = tracker.state;
                    this.notifyState(this.constraintsTracker, this.state);
                }
            }
        }
        // Runs whether or not the listener was just added, so a controller already registered
        // still reports with its stored state.
        this.notifyState(this.constraintsTracker, this.state);
    }
}
