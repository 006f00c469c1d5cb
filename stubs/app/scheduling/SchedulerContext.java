// Stand-in for datatransport's Uploader: the store, guard and work scheduler an upload uses. No
// backend exists here, so an upload sends nothing and the events stay stored.
package app.scheduling;

import android.content.Context;

import app.guard.TaskGuard;
import app.runtime.TransportContext;
import app.wrapper.ClockStore;

public class SchedulerContext {
    public final Context context;
    public final ClockStore clockStore;
    public final TaskGuard taskGuard;
    public final JobDispatcher dispatcher;

    public SchedulerContext(Context context, ClockStore clockStore, TaskGuard taskGuard, JobDispatcher dispatcher) {
        this.context = context;
        this.clockStore = clockStore;
        this.taskGuard = taskGuard;
        this.dispatcher = dispatcher;
    }

    public void scheduleBackgroundTask(TransportContext transportContext, int attemptNumber) {
    }
}
