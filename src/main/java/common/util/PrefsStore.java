/*
 * Static typed get and put calls on one shared SharedPreferences object, with no caching of their
 * own; puts commit with apply.
 */
package common.util;

import android.content.SharedPreferences;

import utils.ViewUtils;

/**
 * Reads and writes the app settings, in the same store that MainApplication opens
 * (utils.ViewUtils.preferences).
 */
public final class PrefsStore {

    /**
     * There is no null check here, so every method needs utils.ViewUtils.preferences to be set
     * before it is called.
     */
    private static SharedPreferences prefs() {
        return ViewUtils.preferences;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Reading a key that was stored as another type throws ClassCastException.
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a read right after a put already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
