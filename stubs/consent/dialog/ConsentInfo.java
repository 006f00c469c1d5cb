// Stand-in for the consent SDK's loaded consent form. No form is served here: showing it reports
// at once that it was dismissed, with no error.
package consent.dialog;

import android.app.Activity;

import app.consent.ConsentFormListener;

public class ConsentInfo {
    public void show(Activity activity, Object dismissListener) {
        if (dismissListener instanceof ConsentFormListener) {
            ((ConsentFormListener) dismissListener).onConsentFormDismissed(null);
        }
    }
}
