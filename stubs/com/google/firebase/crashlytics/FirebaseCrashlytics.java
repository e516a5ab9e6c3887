// Plain stand-in for Firebase Crashlytics (no tracking, no network).
package com.google.firebase.crashlytics;

/** Accepts keys and non-fatal reports and drops them. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {}

    public void setCustomKey(String key, int value) {}

    public void setCustomKey(String key, String value) {}

    public void recordException(Throwable throwable) {}
}
