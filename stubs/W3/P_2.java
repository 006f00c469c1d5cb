/*
 * Stand-in for the Google User Messaging Platform (UMP) consent SDK (obfuscated names as the app
 * uses them), which is not served here. Consent is "not required": the stored status stays
 * NOT_REQUIRED (1) and no consent form is ever shown.
 */
package W3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ConsentInformation: d is the lock, e tells whether the info was updated, a.b holds the stored
 * "consent_status" (1 = NOT_REQUIRED here, so the form is never shown).
 */
public class P_2 {
    public final Store a;
    public final Object d = new Object();
    public boolean e;

    public P_2(Context context) {
        this.a = new Store(context.getApplicationContext().getSharedPreferences("consent_info", Context.MODE_PRIVATE));
        synchronized (d) {
            if (!a.b.contains("consent_status")) {
                a.b.edit().putInt("consent_status", 1).apply();
            }
            e = true;
        }
    }

    /** The consent store. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences prefs) {
            this.b = prefs;
        }
    }
}
