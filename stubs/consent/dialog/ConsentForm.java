// Stand-in for the consent SDK's consent information as the home screen receives it from the
// component (W3.P_2 holds the stored status). An update answers at once: no consent form is
// required here (status 1, "not required"), and the success listener is told on the main thread.
package consent.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import W3.P_2;
import app.consent.ConsentInfoUpdateListener;

public class ConsentForm extends P_2 {
    public ConsentForm(Context context) {
        super(context);
    }

    public void requestUpdate(Activity activity, Object requestParameters, ConsentInfoUpdateListener onSuccess, Object onFailure) {
        synchronized (this.d) {
            this.a.b.edit().putInt("consent_status", 1).apply();
            this.e = true;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
