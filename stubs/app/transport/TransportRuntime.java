// Stand-in for datatransport's TransportRuntime singleton, as the code reads it: its work
// scheduler. Nothing uploads here, so a scheduled context is only logged.
package app.transport;

import android.util.Log;

import app.runtime.TransportContext;
import app.scheduling.JobDispatcher;

public final class TransportRuntime {
    private static TransportRuntime instance;

    public final JobDispatcher scheduler = new JobDispatcher() {
        @Override
        public void schedule(TransportContext transportContext, int attemptNumber) {
            Log.d("TransportRuntime", "Upload for " + transportContext.backendName + " not scheduled: no backend here");
        }

        @Override
        public void dispatch(TransportContext transportContext, int attemptNumber, boolean force) {
            schedule(transportContext, attemptNumber);
        }
    };

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            instance = new TransportRuntime();
        }
        return instance;
    }
}
