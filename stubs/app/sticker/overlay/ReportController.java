// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the report (upload) controller.
package app.sticker.overlay;

public class ReportController {
    public Object app;

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
    }
}
