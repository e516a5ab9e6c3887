package app.scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import jobs.AlarmManagerScheduler;
import jobs.JobInfoScheduler;
import jobs.JobScheduler;

import persistence.EventStore;

import time.Clock;

/** Provides a job scheduler. */
public abstract class SchedulerModule {

    /**
     * On Lollipop and later, the JobInfoScheduler is used. Older versions fall back to
     * AlarmManagerScheduler, which also needs the clock.
     */
    static JobScheduler createScheduler(Context applicationContext, EventStore eventStore, SchedulerConfig jobInfoScheduler, Clock clock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new JobInfoScheduler(applicationContext, eventStore, jobInfoScheduler);
        }
        return new AlarmManagerScheduler(applicationContext, eventStore, clock, jobInfoScheduler);
    }
}
