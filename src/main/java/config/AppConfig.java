package config;

/**
 * A shared setting read while the frame list is built; it holds no value until one is set.
 */
public final class AppConfig {
    public static String value;

    private AppConfig() {
    }
}
