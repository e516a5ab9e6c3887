package app.scheduling;

import callback.TransportCallback;

import runtime.Encoder;
import runtime.TransportContext;

import backends.TransportBackend;

/**
 * Executor task for one event. It resolves the backend by context name, then persists and
 * schedules the event inside the synchronizer.
 */
final class ScheduleRunnable implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext transportContext;
    private final TransportCallback callback;
    private final Encoder encoder;

    private ScheduleRunnable(
            DefaultScheduler scheduler, TransportContext transportContext, TransportCallback callback, Encoder encoder) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.encoder = encoder;
    }

    public static Runnable create(
            DefaultScheduler scheduler, TransportContext transportContext, TransportCallback callback, Encoder encoder) {
        return new ScheduleRunnable(scheduler, transportContext, callback, encoder);
    }

    @Override
    public void run() {
        try {
            TransportBackend backend = this.scheduler.backendRegistry.get(this.transportContext.getName());
            // An unknown backend name is reported to the callback as IllegalArgumentException
            // instead of being thrown on the executor thread.
            if (backend == null) {
                String errorMessage = String.format("Transport backend '%s' is not registered", this.transportContext.getName());
                DefaultScheduler.logger.warning(errorMessage);
                this.callback.onComplete(new IllegalArgumentException(errorMessage));
            } else {
                // The backend may wrap the encoder, so the stored event uses the backend's
                // encoding.
                Encoder finalEncoder = backend.decorate(this.encoder);
                this.scheduler.synchronizer.runCriticalSection(ScheduleTaskCallable.create(this.scheduler, this.transportContext, finalEncoder));
                // Success is signalled only after persistence and job scheduling have returned
                // without throwing.
                this.callback.onComplete((Exception) null);
            }
        } catch (Exception e) {
            DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
            this.callback.onComplete(e);
        }
    }
}
