/*
 * Supplies a LanguageInterceptor rather than an API interface. get() reads a LanguageDao from its
 * provider and passes it to NetworkModule.provideRequestInterceptor, with nothing cached between
 * calls.
 */
package app.di3;

import app.dao.LanguageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LanguageInterceptor;

public final class LanguageApiProviderFactory implements Factory<LanguageInterceptor> {
  private final Provider<LanguageDao> providerProvider;

  public LanguageApiProviderFactory(Provider<LanguageDao> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public LanguageInterceptor get() {
    return provideLanguageApi(providerProvider.get());
  }

  public static LanguageApiProviderFactory create(Provider<LanguageDao> providerProvider) {
    return new LanguageApiProviderFactory(providerProvider);
  }

  public static LanguageInterceptor provideLanguageApi(LanguageDao provider) {
    // A null returned by the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor(provider));
  }
}
