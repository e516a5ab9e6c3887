// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {}

    public static void execute(Throwable e) {
    }
}
