// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the measurement service as the
// background step reads it: logger, preferences, session tracker and report controller.
package app.sticker.overlay;

public class MeasurementService {
    public Object app;
    public boolean inBackground;
    public final SessionTracker sessionTracker = new SessionTracker();
    private final Diagnostics logger = new Diagnostics();
    private final Preferences preferences = new Preferences();
    private final ReportController reportController = new ReportController();

    public void checkWorkerThread() {
    }

    public Diagnostics logger() {
        return this.logger;
    }

    public Preferences preferences() {
        return this.preferences;
    }

    public ReportController reportController() {
        return this.reportController;
    }

    public static class Preferences {
        public final Flag backgroundFlag = new Flag();
    }

    public static class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
