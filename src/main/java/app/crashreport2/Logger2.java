/*
 * Wraps android.util.Log with a fixed tag and a minimum level, so a message is printed when its
 * level reaches the stored threshold or when the platform reports the tag as loggable at that
 * level. Each one-argument method passes a null throwable to its two-argument form. One shared
 * instance with a crash-reporting tag is available through getInstance.
 */
package app.crashreport2;

import android.util.Log;

public class Logger2 {

    static final Logger2 LOGGER = new Logger2("FirebaseCrashlytics");
    private int level;
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
        // 默认不输出DEBUG信息
        this.level = Log.INFO;
    }

    /**
     * Example: with the default threshold INFO (4), a DEBUG (3) message fails 4 <= 3 and prints
     * only if Log.isLoggable enables DEBUG for the tag, while WARN (5) passes directly.
     */
    private boolean isLoggable(int level) {
        return (this.level <= level) || Log.isLoggable(tag, level);
    }

    public static Logger2 getInstance() {
        return LOGGER;
    }

    public void debug(String message) {
        debug(message, null);
    }

    public void debug(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    public void error(String message) {
        error(message, null);
    }


    public void error(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public void info(String message) {
        info(message, null);
    }


    public void info(String message, Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message, throwable);
        }
    }

    public void warn(String message) {
        warn(message, null);
    }


    public void warn(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
