// Stand-in for Crashlytics' report-sending callable: returns the task of the sending step.
package app.reports;

public interface ReportCallable {
    Object call();
}
