// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {}

    /** Automatic app-event logging is off: nothing is logged or reported. */
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
