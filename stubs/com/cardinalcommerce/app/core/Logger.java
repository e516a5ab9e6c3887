// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.app.core;

import android.util.Log;

/** FQN unconfirmed; logs to logcat only. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {}

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void d(String tag, String message, String extra) {
        Log.d(tag, message);
    }
}
