// Stand-in for the measurement SDK's internal component as its app receiver ("triggers
// available") reads it: the log service, the config whose flags are all off here (analytics is
// not served), and the worker.
package overlay;

public class ClickListener {
    public static final class Config {
        public boolean isFlagEnabled(String appId, String flag) {
            return false;
        }
    }

    public final AnalyticsService analytics = new AnalyticsService();
    public final Config config = new Config();
    public final PhotoLoadCallback photoLoader = new PhotoLoadCallback();

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
