/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.browser.TabSession;

/** The ads SDK's Custom Tabs session holder: no browser session is bound here. */
public class zzbds {
    public TabSession zza() {
        return null;
    }

    public void zzf(Activity activity) {
    }
}
