package app.helpers;

import java.util.HashMap;

/**
 * Starts a request parameter map with one entry.
 */
public final class LayoutInflaterUtils {

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
