/*
 * Exposes the Context binding by routing through an AppModule instance: get() resolves the
 * Application and passes it, with the module, to provideContext. provideContext calls
 * AppModule.provideContext and rejects null.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  /**
   * Kept as a field because AppModule's provide methods are instance methods; unlike DaoModule, it
   * has no static INSTANCE to call.
   */
  private final AppModule appModule;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(appModule, applicationProvider.get());
  }

  public static ContextFactory create(AppModule appModule,
      Provider<Application> applicationProvider) {
    return new ContextFactory(appModule, applicationProvider);
  }

  @SuppressWarnings("unused")
  public static Context provideContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext(application));
  }
}
