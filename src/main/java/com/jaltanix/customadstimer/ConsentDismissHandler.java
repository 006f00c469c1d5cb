package com.jaltanix.customadstimer;

import android.os.Handler;

/**
 * Consent form dismiss listener; it takes no further action.
 */
public final class ConsentDismissHandler implements app.consent.ConsentFormListener {

    /**
     * formError is not inspected; a dismissal with or without an error ends the same way.
     */
    @Override
    public void onConsentFormDismissed(app.consent.FormError formError) {
        Handler mainHandler = AppDataUtils.mainHandler;
    }
}
