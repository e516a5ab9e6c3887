/*
 * Stateless singleton whose one method checks that both arguments are non-null and wraps them in a
 * new AppLocaleManager on every call.
 */
package app.di3;

import android.app.Application;
import app.settings.AppLocaleManager;
import app.settings.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsModule {

    public static final PrefsModule INSTANCE = new PrefsModule();

    private PrefsModule() {
    }

    public final AppLocaleManager provideAppPrefs(Application application, PrefsStore prefManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        return new AppLocaleManager(application, prefManager);
    }
}
