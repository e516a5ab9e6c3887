/*
 * Supplies an AppLocaleManager, built by PrefsModule.provideAppPrefs from the Application and the
 * PrefsStore that its two providers return. Each get() resolves both providers again and gets a
 * newly constructed manager.
 */
package app.di3;

import android.app.Application;
import app.settings.AppLocaleManager;
import app.settings.PrefsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefsFactory implements Factory<AppLocaleManager> {

    private final Provider<Application> applicationProvider;
    private final Provider<PrefsStore> prefManagerProvider;

    public PrefsFactory(
            Provider<Application> applicationProvider,
            Provider<PrefsStore> prefManagerProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    public static PrefsFactory create(
            Provider<Application> applicationProvider,
            Provider<PrefsStore> prefManagerProvider
    ) {
        return new PrefsFactory(applicationProvider, prefManagerProvider);
    }

    public static AppLocaleManager provideAppPrefs(
            Application application,
            PrefsStore prefManager
    ) {
        // A null from the module would become an exception here, but PrefsModule returns the
        // result of a constructor call, so that check never fails.
        return Preconditions.checkNotNullFromProvides(
                PrefsModule.INSTANCE.provideAppPrefs(application, prefManager)
        );
    }

    @Override
    public AppLocaleManager get() {
        // The Application is fetched before the PrefsStore, matching the parameter order of
        // provideAppPrefs.
        return provideAppPrefs(applicationProvider.get(), prefManagerProvider.get());
    }
}
