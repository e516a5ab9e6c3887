package app.scheduling;

import callback.TransportCallback;

import runtime.Encoder;
import runtime.TransportContext;

/** Schedules and prepares events to be send to the transport backend */
public interface EventScheduler {

    /**
     * In DefaultScheduler the callback receives null on success and the exception on failure.
     */
    void schedule(
            final TransportContext transportContext,
            final Encoder encoder,
            TransportCallback callback);
}
