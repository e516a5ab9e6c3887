package app.scheduling;

import provider.Provider;

import jobs.JobScheduler;

import persistence.EventStore;

import synchronization.Synchronizer;

import backends.BackendRegistry;

import inject.Factory;

import java.util.concurrent.Executor;

/**
 * Injection factory for DefaultScheduler. It resolves every provider on each get, so each call
 * builds a new scheduler.
 */
public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;
    private final Provider<JobScheduler> jobSchedulerProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<Synchronizer> synchronizerProvider;

    public DefaultSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider,
                                   Provider<JobScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider,
                                   Provider<Synchronizer> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public DefaultScheduler get() {
        // All five providers are queried again on every call, in constructor parameter order.
        return newInstance(executorProvider.get(), backendRegistryProvider.get(), jobSchedulerProvider.get(), eventStoreProvider.get(), synchronizerProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get.
     */
    public static DefaultSchedulerFactory create(Provider<Executor> executorProvider,
                                                 Provider<BackendRegistry> backendRegistryProvider, Provider<JobScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<Synchronizer> synchronizerProvider) {
        return new DefaultSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, synchronizerProvider);
    }

    /**
     * Builds a scheduler from instances that are already resolved, without going through any
     * provider.
     */
    public static DefaultScheduler newInstance(Executor executor, BackendRegistry backendRegistry, JobScheduler jobScheduler, EventStore eventStore, Synchronizer synchronizer) {
        return new DefaultScheduler(executor, backendRegistry, jobScheduler, eventStore, synchronizer);
    }
}
