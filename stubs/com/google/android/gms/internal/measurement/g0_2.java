/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement-sdk-api) internals: the wrapper that
 * hands a registered event listener to the measurement service, under the name the app's copied classes use.
 */
package com.google.android.gms.internal.measurement;

import app.events.EventListener;

public final class g0_2 {
    public final EventListener listener;

    public g0_2(EventListener listener) {
        this.listener = listener;
    }
}
