/*
 * Provides a factory whose get() builds a new TransportBackend on every call, pulling each
 * dependency from its own provider and casting it to the constructor's parameter type. The casts
 * follow constructor order rather than field names: storeProvider must yield a JobDispatcher,
 * eventStoreProvider a ClockStore and clockProvider a TaskGuard. A provider returning another type
 * fails with ClassCastException only when get() runs.
 */
package app.tasks;

import app.transport.SchedulerProvider;

import app.transport.backends.TransportRegistry;

import app.scheduling.JobDispatcher;

import app.wrapper.ClockStore;

import app.guard.TaskGuard;

import app.inject.Factory;

import app.provider.Provider;

import java.util.concurrent.Executor;

public final class BackendFactory implements Factory {

    public final Provider executorProvider;
    public final Provider registryProvider;
    public final SchedulerProvider storeProvider;
    public final Provider eventStoreProvider;
    public final Provider clockProvider;

    public BackendFactory(
            Provider executorProvider,
            Provider registryProvider,
            SchedulerProvider storeProvider,
            Provider eventStoreProvider,
            Provider clockProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.storeProvider = storeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new TransportBackend(
                (Executor) executorProvider.get(),
                (TransportRegistry) registryProvider.get(),
                (JobDispatcher) storeProvider.get(),
                (ClockStore) eventStoreProvider.get(),
                (TaskGuard) clockProvider.get());
    }
}
