/*
 * Applies the user's saved language to a Context through the Lingver library. Building the manager
 * sets up Lingver with English as its fallback, and each applyLocale call reads the stored
 * language code from PrefsStore and sets it as the locale.
 */
package app.settings;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.yariksoffice.lingver.Lingver;

public final class AppLocaleManager {

    private final PrefsStore prefManager;

    private final Application application;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public AppLocaleManager(Application application, PrefsStore prefManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.application = application;
        this.prefManager = prefManager;
        // Lingver is given "en" as its default when this object is built, before any
        // applyLocale call.
        Lingver.Companion.init(application, "en");
    }

    /**
     * A null context is skipped without error. The stored code, "en" when nothing was saved,
     * becomes a Locale with a language part only and no country.
     */
    public final void applyLocale(Context context) {
        Locale newLocale = new Locale(this.prefManager.getLanguageKey());
        if (context != null) {
            Lingver.Companion.getInstance().setLocale(context, newLocale);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
