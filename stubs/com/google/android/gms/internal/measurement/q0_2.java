/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement-sdk-api) internals: the task that
 * registers an event listener with the measurement service on the SDK client's thread, under the name the
 * app's copied classes use. With no service bound it has nothing to register with.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class q0_2 implements Runnable {
    private final i0_2 client;

    private final g0_2 listener;

    public q0_2(i0_2 client, g0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        i0_2.Service service = this.client.i;
        if (service == null) {
            return;
        }
        try {
            service.registerOnMeasurementEventListener(this.listener);
        } catch (RemoteException e) {
            Log.w(this.client.a, "Failed to register event listener.", e);
        }
    }
}
