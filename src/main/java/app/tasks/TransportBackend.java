/*
 * Holds the executor, transport registry, job dispatcher, event store and guard that TaskRunner's
 * case 0 reads when scheduling an event. TaskRunner looks up a transport in registry by backend
 * name, casts clock to SQLiteEventStore to run a transaction, and logs failures through the shared
 * static LOG.
 */
package app.tasks;

import app.transport.backends.TransportRegistry;

import app.scheduling.JobDispatcher;

import app.wrapper.ClockStore;

import app.guard.TaskGuard;

import app.transport.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportBackend implements EventScheduler {
    /**
     * The logger is named after TransportRuntime, so its output appears under that class's logger.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final ClockStore eventStore;
    public final TaskGuard clock;
    public final TransportRegistry registry;
    public final JobDispatcher store;

    public TransportBackend(
            Executor executor,
            TransportRegistry registry,
            JobDispatcher storage,
            ClockStore eventStore,
            TaskGuard clock) {
        this.executor = executor;
        this.registry = registry;
        this.store = storage;
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
