// Plain stand-in for the Adjust SDK (no tracking, no network).
package com.adjust.sdk;

/** Accepts lifecycle calls and events and drops them. */
public final class Adjust {
    private Adjust() {}

    public static void onCreate(AdjustConfig config) {}

    public static void onResume() {}

    public static void onPause() {}

    public static void trackEvent(AdjustEvent event) {}
}
