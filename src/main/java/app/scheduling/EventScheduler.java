package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Schedules and prepares events to be send to the transport backend */
public interface EventScheduler {

    /**
     * In DefaultScheduler the callback receives null on success and the exception on failure.
     */
    void schedule(
            final TransportContext transportContext,
            final EventInternal encoder,
            TransportScheduleCallback callback);
}
