package prefs;

import android.content.SharedPreferences;

/**
 * Boolean flags of the neon screen (which kind of style is shown), kept in the app's shared
 * preferences (the ones MainApplication sets up in utils.ViewUtils).
 */
public final class Flag {
    public static final SharedPreferences preferences = utils.ViewUtils.preferences;

    public static void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
