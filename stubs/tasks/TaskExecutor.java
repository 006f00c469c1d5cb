// Stand-in for WorkManager's internal TaskExecutor type (androidx.work.impl.utils.taskexecutor),
// which the copied constraint trackers take; the app's executor holder is passed as one.
package tasks;

public interface TaskExecutor {
}
