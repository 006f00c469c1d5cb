// Stand-in for datatransport's WorkScheduler: schedules the upload of a context's events.
package app.scheduling;

import app.runtime.TransportContext;

public interface JobDispatcher {
    void schedule(TransportContext transportContext, int attemptNumber);

    void dispatch(TransportContext transportContext, int attemptNumber, boolean force);
}
