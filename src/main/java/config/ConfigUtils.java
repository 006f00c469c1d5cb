package config;

/**
 * Values of the app config stored at start (ConfigLoadTask), e.g. "store_domain".
 */
public class ConfigUtils {

    public static String getValue(String key) {
        return utils.ViewUtils.getString(key);
    }
}
