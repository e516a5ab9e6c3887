/*
 * Carries one scheduling request from DefaultScheduler onto its executor thread. run resolves the
 * backend named in the TransportContext, lets that backend decorate the event, and then runs
 * ScheduleTaskCallable inside the synchronizer's critical section. The callback receives null on
 * success or the exception on failure.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.TransportBackend;

final class ScheduleRunnable implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext transportContext;
    private final TransportScheduleCallback callback;
    private final EventInternal encoder;

    private ScheduleRunnable(
            DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, EventInternal encoder) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.encoder = encoder;
    }

    public static Runnable create(
            DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, EventInternal encoder) {
        return new ScheduleRunnable(scheduler, transportContext, callback, encoder);
    }

    @Override
    public void run() {
        try {
            TransportBackend backend = this.scheduler.backendRegistry.get(this.transportContext.getBackendName());
            // An unregistered backend name is reported to the callback as an
            // IllegalArgumentException, and the event is neither decorated nor stored.
            if (backend == null) {
                String errorMessage = String.format("Transport backend '%s' is not registered", this.transportContext.getBackendName());
                DefaultScheduler.logger.warning(errorMessage);
                this.callback.onSchedule(new IllegalArgumentException(errorMessage));
            } else {
                // The decorated event, not the original encoder, is what gets persisted.
                EventInternal finalEncoder = backend.decorate(this.encoder);
                this.scheduler.synchronizer.runCriticalSection(ScheduleTaskCallable.create(this.scheduler, this.transportContext, finalEncoder));
                // Success is reported only after the critical section returns, so the event is
                // stored and the job requested before the caller hears back.
                this.callback.onSchedule((Exception) null);
            }
        } catch (Exception e) {
            // Any exception from the lookup, the decoration or the critical section is logged and
            // passed to the callback instead of escaping to the executor.
            DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
            this.callback.onSchedule(e);
        }
    }
}
