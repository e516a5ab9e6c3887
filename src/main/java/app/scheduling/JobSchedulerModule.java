/*
 * Holds the one construction step for the scheduler configuration, a package-private static method
 * that JobSchedulerFactory calls with its provided Clock.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.time.Clock;

/** Provides the default scheduler configuration. */
public abstract class JobSchedulerModule {

    static SchedulerConfig provideJobScheduler(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
