// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the app-wide component holding the
// config, clock, trigger state, report controller, logger and service client.
package app.sticker.overlay;

public class AppComponent {
    public final ConfigReader config = new ConfigReader();
    public final Object clock = new util.ObjectWrapper();
    public final TriggerState triggerState = new TriggerState();
    public final ReportController reportController = new ReportController();
    public final Diagnostics logger = new Diagnostics();
    public final ServiceHelper serviceHelper = new ServiceHelper();

    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyService(Object service) {
        verifyComponent(service);
    }

    public static void verifyLogger(Object logger) {
        verifyComponent(logger);
    }
}
