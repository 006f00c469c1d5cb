package measurement;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal host
 * object that holds the app id and the log component.
 */
public class MeasurementHost {
    public String appId;
    public MeasurementLog log;

    /** Throws when the component has not been created yet. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
