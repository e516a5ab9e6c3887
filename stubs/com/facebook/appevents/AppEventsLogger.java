// Plain stand-in for Facebook App Events (no tracking, no network).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Accepts events and drops them. */
public class AppEventsLogger {
    private AppEventsLogger() {}

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {}

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {}
}
