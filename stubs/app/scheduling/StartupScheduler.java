// Stand-in for datatransport's WorkInitializer: at start it reschedules every stored context
// through the guard (store) on the work scheduler (dispatcher).
package app.scheduling;

public class StartupScheduler {
    public final Object eventStore;
    public final Object store;
    public final JobDispatcher dispatcher;

    public StartupScheduler(Object eventStore, Object store, JobDispatcher dispatcher) {
        this.eventStore = eventStore;
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
