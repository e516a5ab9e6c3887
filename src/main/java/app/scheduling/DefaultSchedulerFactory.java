/*
 * Dagger factory for DefaultScheduler. Each get() call reads all five providers anew and builds a
 * new DefaultScheduler through newInstance, so any sharing of instances depends on how the
 * providers and this factory are scoped by their users. create only wraps the providers, while
 * newInstance builds a scheduler from values a caller already holds.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;
    /**
     * Supplies the WorkScheduler that ScheduleTaskCallable asks to schedule work after each event
     * is persisted.
     */
    private final Provider<WorkScheduler> jobSchedulerProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SynchronizationGuard> synchronizerProvider;

    public DefaultSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider,
                                   Provider<WorkScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider,
                                   Provider<SynchronizationGuard> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public DefaultScheduler get() {
        return newInstance(executorProvider.get(), backendRegistryProvider.get(), jobSchedulerProvider.get(), eventStoreProvider.get(), synchronizerProvider.get());
    }

    public static DefaultSchedulerFactory create(Provider<Executor> executorProvider,
                                                 Provider<BackendRegistry> backendRegistryProvider, Provider<WorkScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> synchronizerProvider) {
        return new DefaultSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, synchronizerProvider);
    }

    /**
     * Unlike the provider-method factories in this package, no null check is needed here, because
     * a constructor call cannot yield null.
     */
    public static DefaultScheduler newInstance(Executor executor, BackendRegistry backendRegistry, WorkScheduler jobScheduler, EventStore eventStore, SynchronizationGuard synchronizer) {
        return new DefaultScheduler(executor, backendRegistry, jobScheduler, eventStore, synchronizer);
    }
}
