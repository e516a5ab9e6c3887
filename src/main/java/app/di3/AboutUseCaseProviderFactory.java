/*
 * Supplies an AboutRepository to the Dagger graph. get() pulls a LookupApi from its provider and
 * hands it to UseCaseModule.provideAboutUseCase, which constructs a new repository each time
 * because nothing here caches the result.
 */
package app.di3;

import app.repository.AboutRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LookupApi;

public final class AboutUseCaseProviderFactory implements Factory<AboutRepository> {
  private final Provider<LookupApi> providerProvider;

  public AboutUseCaseProviderFactory(Provider<LookupApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AboutRepository get() {
    return provideAboutUseCaseInstance(providerProvider.get());
  }

  public static AboutUseCaseProviderFactory create(Provider<LookupApi> providerProvider) {
    return new AboutUseCaseProviderFactory(providerProvider);
  }

  public static AboutRepository provideAboutUseCaseInstance(LookupApi provider) {
    // A null from the module raises a NullPointerException here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAboutUseCase(provider));
  }
}
