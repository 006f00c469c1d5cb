// Stand-in for the consent SDK's consent-information object (UMP is not served here). It holds the
// stored consent status in its preferences (a.b, key "consent_status"), the lock d and the flag e
// that tells whether an update has completed. An update answers at once: no consent form is
// required here (status 1, "not required"), and the success listener is told on the main thread.
package W3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentInfoUpdateListener;

public class P_2 {
    public static final class Store {
        public final SharedPreferences b;

        Store(Context context) {
            this.b = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
        }
    }

    public final Store a;
    public final Object d = new Object();
    public boolean e;

    public P_2(Context context) {
        this.a = new Store(context.getApplicationContext());
    }

    public void requestUpdate(Activity activity, Object requestParameters, ConsentInfoUpdateListener onSuccess, Object onFailure) {
        this.a.b.edit().putInt("consent_status", 1).apply();
        synchronized (this.d) {
            this.e = true;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
