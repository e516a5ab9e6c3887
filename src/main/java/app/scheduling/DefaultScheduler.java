/*
 * Accepts events for sending and hands the work to an executor, so schedule returns at once and
 * the caller learns the outcome only through the callback. The queued ScheduleRunnable finds the
 * backend and decorates the event. Then, inside the synchronizer's critical section,
 * ScheduleTaskCallable persists the event and requests a job.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/** Implements the routing of events to backends logic and their persistence to the storage. */
public class DefaultScheduler implements EventScheduler {
    /**
     * The logger takes TransportRuntime's class name, so scheduling warnings appear under that
     * runtime's logger rather than under this class.
     */
    static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    /**
     * These fields are package-private so that ScheduleRunnable and ScheduleTaskCallable can read
     * them directly.
     */
    final BackendRegistry backendRegistry;
    final WorkScheduler jobScheduler;
    final EventStore eventStore;
    final SynchronizationGuard synchronizer;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler jobScheduler,
            EventStore eventStore,
            SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(
            final TransportContext transportContext,
            final EventInternal encoder,
            TransportScheduleCallback callback) {
        this.executor.execute(ScheduleRunnable.create(this, transportContext, callback, encoder));
    }
}
