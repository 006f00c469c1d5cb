/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged dispatcher uses).
 * No report backend here: breadcrumbs go to logcat, nothing is sent.
 */
package crashlog;

import android.util.Log;

/** Writes one breadcrumb (its time from session start and its text). */
public class BreadcrumbTask implements Runnable {
    public final SessionTracker tracker;
    public final long time;
    public final String message;
    public final int kind;

    public BreadcrumbTask(SessionTracker tracker, long time, String message, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", time + " " + message);
    }
}
