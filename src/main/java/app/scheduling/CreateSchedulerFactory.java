/*
 * Dagger factory that builds the WorkScheduler used for queued transport work. On every call,
 * get() pulls a fresh value from each of the four providers and hands them to provideScheduler.
 * provideScheduler delegates to SchedulerModule.createScheduler and refuses a null result. The
 * static create and provideScheduler let callers build the factory, or run the construction step
 * directly, without an existing instance.
 */
package app.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.dagger.internal.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class CreateSchedulerFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> eventStoreProvider;
    /**
     * Supplies the SchedulerConfig that is passed to the chosen WorkScheduler as its
     * configuration.
     */
    private final Provider<SchedulerConfig> jobSchedulerProvider;
    private final Provider<Clock> clockProvider;

    public CreateSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> jobSchedulerProvider, Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public WorkScheduler get() {
        return provideScheduler(contextProvider.get(), eventStoreProvider.get(), jobSchedulerProvider.get(), clockProvider.get());
    }

    public static CreateSchedulerFactory create(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> jobSchedulerProvider, Provider<Clock> clockProvider) {
        return new CreateSchedulerFactory(contextProvider, eventStoreProvider, jobSchedulerProvider, clockProvider);
    }

    public static WorkScheduler provideScheduler(Context applicationContext, EventStore eventStore, SchedulerConfig jobInfoScheduler, Clock clock) {
        // If createScheduler returned null, checkNotNull throws here with the given message
        // instead of letting null reach whatever depends on the WorkScheduler.
        return Preconditions.checkNotNull(
                SchedulerModule.createScheduler(applicationContext, eventStore, jobInfoScheduler, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
