// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a report's session id and its file.
package app.reports;

import java.io.File;

public class ReportPayload {
    public final String reportId;
    public final File reportFile;

    public ReportPayload(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
