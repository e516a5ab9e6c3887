/*
 * Performs the storage step of scheduling as one critical section. It persists the event for its
 * TransportContext, then asks the WorkScheduler to schedule work for that context, and returns
 * null because its caller uses no result.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

final class ScheduleTaskCallable implements SynchronizationGuard.CriticalSection {
    private final DefaultScheduler scheduler;
    private final TransportContext transportContext;
    private final EventInternal encoder;

    private ScheduleTaskCallable(
            DefaultScheduler scheduler, TransportContext transportContext, EventInternal encoder) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.encoder = encoder;
    }

    public static SynchronizationGuard.CriticalSection create(
            DefaultScheduler scheduler, TransportContext transportContext, EventInternal encoder) {
        return new ScheduleTaskCallable(scheduler, transportContext, encoder);
    }

    @Override
    public Object execute() {
        // Persisting first means the store already holds the event when the job request is made;
        // both steps run under the guard entered by ScheduleRunnable.
        this.scheduler.eventStore.persist(this.transportContext, this.encoder);
        this.scheduler.jobScheduler.schedule(this.transportContext, 1);

        return null;
    }
}
