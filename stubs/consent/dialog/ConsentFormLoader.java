// Stand-in for the consent SDK's internal providers: get() gives the one consent information
// object, load() hands a consent form (see ConsentInfo) to the listener on the main thread.
package consent.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentInfoCallback;

public class ConsentFormLoader {
    public final Context context;
    private ConsentForm consentForm;

    public ConsentFormLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Object get() {
        if (this.consentForm == null) {
            this.consentForm = new ConsentForm(this.context);
        }
        return this.consentForm;
    }

    public Object getTarget() {
        return get();
    }

    public void load(ConsentInfoCallback listener, Object onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInfoUpdated(new ConsentInfo()));
    }
}
