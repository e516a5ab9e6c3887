/*
 * Dagger factory for the SchedulerConfig. get() takes the current Clock from its provider and
 * passes it to provideJobScheduler, which delegates to JobSchedulerModule and rejects a null
 * result with the stated message.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.dagger.internal.Provider;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class JobSchedulerFactory implements Factory<SchedulerConfig> {
    private final Provider<Clock> clockProvider;

    public JobSchedulerFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public SchedulerConfig get() {
        return provideJobScheduler(clockProvider.get());
    }

    public static SchedulerConfig provideJobScheduler(Clock clock) {
        // The null check turns a null configuration into an immediate exception here, rather than
        // a later failure in the scheduler that consumes it.
        return Preconditions.checkNotNull(
                JobSchedulerModule.provideJobScheduler(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JobSchedulerFactory create(Provider<Clock> clockProvider) {
        return new JobSchedulerFactory(clockProvider);
    }
}
