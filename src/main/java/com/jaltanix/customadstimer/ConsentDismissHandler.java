package com.jaltanix.customadstimer;

import android.os.Handler;

/**
 * Consent form dismiss listener; it takes no further action.
 */
public final class ConsentDismissHandler implements G4.c_2 {

    /**
     * formError is not inspected; a dismissal with or without an error ends the same way.
     */
    @Override
    public void onConsentFormDismissed(G4.g_2 formError) {
        Handler mainHandler = AppDataUtils.mainHandler;
    }
}
