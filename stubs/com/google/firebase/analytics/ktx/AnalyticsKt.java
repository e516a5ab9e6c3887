// Plain stand-in for Firebase Analytics ktx (no tracking, no network).
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

/** Facade of the Kotlin extension property {@code Firebase.analytics}. */
public final class AnalyticsKt {
    private AnalyticsKt() {}

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null); // the stand-in needs no Context
    }
}
