// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.internal;

public final class Utility {
    private Utility() {}

    /** No data-processing options are set. */
    public static boolean isDataProcessingRestricted() {
        return false;
    }
}
