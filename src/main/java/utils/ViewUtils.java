/*
 * Static helpers read and write single values in one shared SharedPreferences; reads return a
 * default for an absent key.
 */
package utils;

import android.content.SharedPreferences;

/**
 * The app's settings store: MainApplication sets {@link #preferences} once at start.
 */
public class ViewUtils {

    /**
     * Every helper dereferences this field, so it must be set before the first call.
     */
    public static SharedPreferences preferences;

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Arguments come value first, then key, the reverse of putString and putBoolean.
     */
    public static void putInt(int value, String key) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
