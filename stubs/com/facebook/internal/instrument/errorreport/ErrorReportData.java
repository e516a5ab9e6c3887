// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.internal.instrument.errorreport;

import java.io.File;

/** An error report; this stand-in keeps it in memory and writes no file. */
public final class ErrorReportData {
    private final String message;
    private final File file;

    public ErrorReportData(String message) {
        this.message = message;
        this.file = null;
    }

    public ErrorReportData(File file) {
        this.message = null;
        this.file = file;
    }

    /** A report read from a file is never valid here: this stand-in does not parse one. */
    public boolean isValid() {
        return message != null;
    }

    public int compareTo(ErrorReportData other) {
        return 0;
    }

    public void save() {
    }

    public void clear() {
        if (file != null) file.delete();
    }

    @Override
    public String toString() {
        return String.valueOf(message);
    }
}
