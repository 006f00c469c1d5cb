/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged adapter uses).
 * There is no report backend here: nothing is sent.
 */
package crashlytics;

/** The crash-time report sender: its controller. */
public class ReportSender {
    public final CrashReportController controller;

    public ReportSender(CrashReportController controller) {
        this.controller = controller;
    }
}
