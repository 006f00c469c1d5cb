// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the config reader. Collection is
// restricted here (no measurement runs), and a flag is on when its value is true.
package app.sticker.overlay;

public class ConfigReader {
    public TaskSource taskSource;

    public boolean isRestricted() {
        return true;
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
