/*
 * Binds the Application as the app-wide Context and exposes that Context's Resources;
 * ContextFactory and ResourcesFactory reach these two methods through an AppModule instance they
 * hold.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import dagger.Provides;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    @Provides
    @Singleton
    public final Resources provideResources(Context context) {
        Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return resources;
    }

    @Provides
    @Singleton
    public final Context provideContext(Application application) {
        return application;
    }
}
