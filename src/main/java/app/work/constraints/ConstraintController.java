package app.work.constraints;

import I0.m_2;

import R0.i_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the ids of work specs that need one constraint and reports to the tracker whether that
 * constraint is met.
 */
public abstract class ConstraintController {
    public N0.c_2 constraintsTracker;
    public Object state;
    public final P0.d_2 tracker;
    public final ArrayList workSpecIds = new ArrayList<>();

    public ConstraintController(P0.d_2 constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void notifyState(N0.c_2 workConstraintsTracker, Object object) {
        // There is nothing to report when no spec matches or no tracker is attached.
        if (this.workSpecIds.isEmpty() || workConstraintsTracker == null) {
            return;
        }
        // A null state counts as constrained, so every tracked spec is then reported unmet.
        if (object != null && !this.isConstrained(object)) {
            ArrayList arrayList = this.workSpecIds;
            synchronized (workConstraintsTracker.c) {
                ArrayList metIds = new ArrayList<>();
                for (String workSpecId : (ArrayList<String>) arrayList) {
                    // Only ids that workConstraintsTracker.a accepts are passed on as met.
                    if (!workConstraintsTracker.a(workSpecId)) continue;
                    m_2.f().d(N0.c_2.d, "Constraints met for " + workSpecId);
                    metIds.add(workSpecId);
                }
                N0.b_2 callback = workConstraintsTracker.a;
                if (callback != null) {
                    callback.e(metIds);
                }
            }
        } else {
            ArrayList arrayList = this.workSpecIds;
            synchronized (workConstraintsTracker.c) {
                N0.b_2 callback = workConstraintsTracker.a;
                if (callback != null) {
                    callback.d(arrayList);
                }
            }
        }
    }

    public abstract boolean isConstrained(Object state);

    public abstract boolean matchesWorkSpec(i_2 workSpec);

    /**
     * Rebuilds the matching id list each time; an empty list unregisters this controller from the
     * tracker.
     */
    public final void updateWorkSpecs(Collection workSpecs) {
        this.workSpecIds.clear();
        for (i_2 workSpec : (Collection<i_2>) workSpecs) {
            if (!this.matchesWorkSpec(workSpec)) continue;
            this.workSpecIds.add(workSpec.a);
        }
        if (this.workSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            P0.d_2 tracker = this.tracker;
            synchronized (tracker.c) {
                // Only a newly added controller copies the tracker's current state and reports it.
                if (tracker.d.add(this)) {
                    // the first listener reads the initial state and starts tracking
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        m_2.f().d(P0.d_2.f, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }
                    this.state = tracker.e;
                    this.notifyState(this.constraintsTracker, this.state);
                }
            }
        }
        // Runs even when the list is empty, but notifyState then returns at once.
        this.notifyState(this.constraintsTracker, this.state);
    }
}
