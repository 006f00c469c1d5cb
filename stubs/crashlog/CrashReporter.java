/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged dispatcher uses).
 * No report backend here: breadcrumbs go to logcat, nothing is sent.
 */
package crashlog;

import com.google.android.gms.tasks.TaskCompletionSource;

import crashlytics.CrashReportController;

/** The crash reporter: report coordinator, workers, and the "unsent reports handled" signal. */
public class CrashReporter {
    public final CrashReportController.Coordinator reportingCoordinator = new CrashReportController.Coordinator();
    public final CrashReportController.Worker workers = new CrashReportController.Worker();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    /** Logs the app-exception events recorded before; there are none kept here. */
    public static void logAppExceptionEvents(CrashReporter reporter) {
    }
}
