// Stand-in for Play services App Set's daily clean-up: an app set id unused for 13 months is
// dropped, so the next fetch makes a new one.
package app.schedule;

import android.content.Context;
import android.content.SharedPreferences;

import app.poster.PhotoHelper;

public final class RefreshRunnable implements Runnable {
    public final PhotoHelper helper;
    public final int kind;

    public RefreshRunnable(PhotoHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences prefs = PhotoHelper.getAppSetIdPrefs((Context) this.helper.target);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > 33696000000L) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
        }
    }
}
