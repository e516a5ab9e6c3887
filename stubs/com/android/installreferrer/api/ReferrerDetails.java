// Plain stand-in for Play Install Referrer (no tracking, no network).
package com.android.installreferrer.api;

/** Referrer data; the stand-in never connects, so none is ever produced. */
public class ReferrerDetails {
    private ReferrerDetails() {}

    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public boolean getGooglePlayInstantParam() {
        return false;
    }
}
