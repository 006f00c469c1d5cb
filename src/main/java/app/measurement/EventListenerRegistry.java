/*
 * Registers an EventListener with the i0_2 instance at most once per equal listener. The listener
 * is paired with a new g0_2 wrapper and added to the list held in e. The wrapper is then
 * registered directly through i when i is set; if i is null, or the direct call throws, a q0_2
 * carrying the instance and the wrapper is passed to f instead.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import app.events.EventListener;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.q0_2;

public final class EventListenerRegistry {
    public final i0_2 measurementService;

    public EventListenerRegistry(i0_2 measurementService) {
        this.measurementService = measurementService;
    }

    public final void addOnEventListener(EventListener listener) {
        i0_2 atomicReference = this.measurementService;
        g0_2 listenerWrapper;
        // The duplicate scan and the add happen under one lock on e, so two threads adding equal
        // listeners cannot both pass the scan.
        synchronized (atomicReference.e) {
            int i = 0;
            while (i < atomicReference.e.size()) {
                if (listener.equals(((Pair) atomicReference.e.get(i)).first)) {
                    Log.w(atomicReference.a, "OnEventListener already registered.");
                    return;
                }
                i++;
            }
            listenerWrapper = new g0_2(listener);
            atomicReference.e.add(new Pair(listener, listenerWrapper));
        }
        // This call runs outside the lock, and the pair stays recorded even when the call throws
        // and the q0_2 path is taken.
        if (atomicReference.i != null) {
            try {
                atomicReference.i.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(atomicReference.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        atomicReference.f(new q0_2(atomicReference, listenerWrapper));
    }
}
