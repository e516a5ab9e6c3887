// Plain stand-in for the Adjust SDK (no tracking, no network).
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {}
}
