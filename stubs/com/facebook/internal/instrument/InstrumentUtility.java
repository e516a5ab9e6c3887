// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.internal.instrument;

import com.facebook.GraphRequest;
import java.io.File;
import org.json.JSONArray;

public final class InstrumentUtility {
    private InstrumentUtility() {}

    /** No report directory: nothing is stored. */
    public static File getInstrumentReportDir() {
        return null;
    }

    /** Sends nothing; the callback is not called. */
    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
    }
}
