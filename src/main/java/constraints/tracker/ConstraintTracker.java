/*
 * Keeps a set of constraint controllers and a last-known state value, both guarded by one lock.
 * removeListener stops tracking once the last listener is removed. setState stores a new value
 * only when it differs from the old one, then hands a copy of the listener set to a serial
 * executor for notification. Subclasses define how tracking starts and stops and how the current
 * state is read.
 */
package constraints.tracker;

import logging.Logger2;

import executors.SerialExecutor;

import paint.BrushPaintHolder;

import app.core.ConstraintsRunnable;

import app.work.constraints.ConstraintController;

import tasks.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = Logger2.withPrefix("ConstraintTracker");

    public final Object lock = new Object();

    /**
     * Insertion order is kept, so the snapshot in setState lists listeners in the order they were
     * added; adding a controller twice has no effect.
     */
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();

    public final Context appContext;

    public final TaskExecutor taskExecutor;

    public Object state;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController constraintController) {
        synchronized (this.lock) {
            // stopTracking runs only when this call actually removed the controller and left the
            // set empty; removing an unknown controller does nothing.
            if (this.listeners.remove(constraintController) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object oldState = this.state;
            // The identity check covers null to null, otherwise equals decides: old null and new
            // TRUE stores and notifies, while old TRUE and new TRUE returns without notifying.
            if (oldState != newState && (oldState == null || !oldState.equals(newState))) {
                this.state = newState;
                ArrayList<ConstraintController> constraintControllers = new ArrayList<>(this.listeners);
                SerialExecutor executor = (SerialExecutor) ((BrushPaintHolder) this.taskExecutor).serialExecutor;

                // Listeners are notified on the serial executor, using a snapshot taken under the lock
                executor.execute(new ConstraintsRunnable(14, this, constraintControllers, false));
            }
        }
    }

    public abstract Object getState();

}
