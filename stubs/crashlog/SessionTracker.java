/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged dispatcher uses).
 * No report backend here: breadcrumbs go to logcat, nothing is sent.
 */
package crashlog;

import java.util.concurrent.Executor;

/** The session's log tracker: its start time and the worker that writes breadcrumbs. */
public class SessionTracker {
    public final long startTime;
    public final Worker handler = new Worker();

    public SessionTracker(long startTime) {
        this.startTime = startTime;
    }

    public static class Worker {
        public final Executor executor = Runnable::run;
    }
}
