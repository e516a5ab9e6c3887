package app.scheduling;

import jobs.JobScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import synchronization.Synchronizer;

import runtime.Encoder;
import runtime.TransportContext;
import runtime.TransportRuntime;

import callback.TransportCallback;

import backends.BackendRegistry;

/** Implements the routing of events to backends logic and their persistence to the storage. */
public class DefaultScheduler implements EventScheduler {
    /**
     * Logs under the runtime class name, so these messages are grouped with the runtime's.
     */
    static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    /**
     * These fields are package-private so ScheduleRunnable and ScheduleTaskCallable can read them
     * directly.
     */
    final BackendRegistry backendRegistry;
    final JobScheduler jobScheduler;
    final EventStore eventStore;
    final Synchronizer synchronizer;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            JobScheduler jobScheduler,
            EventStore eventStore,
            Synchronizer synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    /**
     * Returns immediately. Backend lookup, persistence and job scheduling all run on the executor,
     * and the outcome arrives only through the callback.
     */
    @Override
    public void schedule(
            final TransportContext transportContext,
            final Encoder encoder,
            TransportCallback callback) {
        this.executor.execute(ScheduleRunnable.create(this, transportContext, callback, encoder));
    }
}
