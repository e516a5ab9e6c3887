// Plain stand-in for Firebase Crashlytics ktx (no tracking, no network).
package com.google.firebase.crashlytics.ktx;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

/** Facade of the Kotlin extension property {@code Firebase.crashlytics}. */
public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {}

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
