/*
 * Stand-in for RxJava internals (under the names the app's merged helper uses). Only the members
 * called.
 */
package schedulers;

/** io.reactivex.Scheduler: runs work on its executor. */
public abstract class TaskScheduler {
    public abstract void scheduleDirect(Runnable run);
}
