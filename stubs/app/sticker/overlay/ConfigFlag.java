// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: a configuration flag with its
// default value (no server config exists here, so the default is its value).
package app.sticker.overlay;

public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : this.defaultValue;
    }
}
