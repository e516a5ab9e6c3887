/*
 * Collects failures reported from guarded code. handleThrowable does nothing until enable() has
 * been called. After that, it records the failing object in a weak set and, when automatic
 * app-event logging is on, passes the throwable to the SDK's exception analysis and saves it as
 * CrashShield instrument data. It then hands the throwable to postCrashToMain. isReported answers
 * from the same set, and all the state is static.
 */
package com.facebook.internal.instrument.crashshield;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.ExceptionAnalyzer;

import kotlin.jvm.internal.Intrinsics;

public final class CrashShieldHandler {
    /**
     * False until enable() runs; nothing in this class sets it back to false.
     */
    private static boolean enabled;
    private static final Set reportedObjects;

    public static final void enable() {
        CrashShieldHandler.enabled = true;
    }

    public static final void handleThrowable(Throwable e, Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (!CrashShieldHandler.enabled) {
            return;
        }
        // Recorded even when auto-logging is off, so isReported reflects every failure seen while
        // enabled.
        reportedObjects.add(o);
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield)
                .save();
        }
        postCrashToMain(e);
    }

    /**
     * Membership uses o's equals and hashCode, as WeakHashMap does, and an entry disappears once o
     * is garbage collected.
     */
    public static final boolean isReported(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return reportedObjects.contains(o);
    }

    public static final void postCrashToMain(final Throwable throwable) {
        // Posting happens only when shouldPostCrash returns true; with the false it returns here,
        // the throwable is not rethrown.
        if (shouldPostCrash()) {
            new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // Throwing from a Runnable on the main looper makes the wrapped failure
                        // surface as an uncaught exception on the main thread.
                        throw new RuntimeException(throwable);
                    }
                });
            return;
        }
    }

    public static final boolean shouldPostCrash() {
        return false;
    }

    static  {
        new CrashShieldHandler();
        // weak keys, so reported objects can still be garbage collected
        reportedObjects = Collections.newSetFromMap(new WeakHashMap());
    }

    private CrashShieldHandler() {
    }
}
