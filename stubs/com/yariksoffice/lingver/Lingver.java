// Plain stand-in for the Lingver locale library (served only from JitPack): keeps the chosen
// locale and applies it to the default Locale and to the given context's resources.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps one Lingver in memory; init ignores the application, unlike Lingver, which stores the
 * chosen locale and registers lifecycle callbacks on it.
 */
public final class Lingver {
    public static final Companion Companion = new Companion();
    private static Lingver instance;

    private Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static final class Companion {
        private Companion() {
        }

        public Lingver init(Application application, String defaultLanguage) {
            if (instance == null) {
                instance = new Lingver(new Locale(defaultLanguage));
            }
            return instance;
        }

        public Lingver getInstance() {
            if (instance == null) {
                throw new IllegalStateException("Lingver.init was not called");
            }
            return instance;
        }
    }
}
