// Stand-in for a Firebase internal preference store (a named SharedPreferences file that flags are
// written to).
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsWriter {
    public final SharedPreferences prefs;

    public PrefsWriter(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
