/*
 * Chooses the WorkScheduler implementation by platform level: API 21 (Lollipop) and later get a
 * JobInfoScheduler, and older devices get an AlarmManagerScheduler.
 */
package app.scheduling;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

/** Provides a job scheduler. */
public abstract class SchedulerModule {

    static WorkScheduler createScheduler(Context applicationContext, EventStore eventStore, SchedulerConfig jobInfoScheduler, Clock clock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new JobInfoScheduler(applicationContext, eventStore, jobInfoScheduler);
        }
        // Only the alarm-based path takes the Clock; both paths share the same Context, EventStore
        // and SchedulerConfig.
        return new AlarmManagerScheduler(applicationContext, eventStore, clock, jobInfoScheduler);
    }
}
