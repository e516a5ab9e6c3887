/*
 * Provides Resources by chaining through the Context binding: get() resolves a Context, then
 * provideResources asks the held AppModule for that Context's resources and rejects a null result.
 */
package app.di3;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule appModule;

  /**
   * The Context comes from a provider rather than being passed in directly, so it is resolved only
   * when Resources are requested.
   */
  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule appModule, Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(appModule, contextProvider.get());
  }

  public static ResourcesFactory create(AppModule appModule, Provider<Context> contextProvider) {
    return new ResourcesFactory(appModule, contextProvider);
  }

  @SuppressWarnings("unused")
  public static Resources provideResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResources(context));
  }
}
