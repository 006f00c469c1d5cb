/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement-sdk-api) internals: the SDK client
 * that keeps the registered event listeners and runs its calls on its own thread, under the name the app's
 * copied classes use. No measurement service is bound here (i stays null).
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i0_2 {
    /** Stand-in for the bound measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException;
    }

    public final String a = "FA";

    public final List e = new ArrayList();

    public volatile Service i;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void f(Runnable task) {
        this.executor.execute(task);
    }
}
