// Plain stand-in for Firebase Analytics (no tracking, no network).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Accepts events and drops them. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {}
}
