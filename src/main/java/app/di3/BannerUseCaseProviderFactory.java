/*
 * Supplies a BannerRepository: get() pulls a BannerApi from its provider and passes it to
 * UseCaseModule.provideBannerUseCase, which wraps it in a new repository on each call.
 */
package app.di3;

import app.repository.BannerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.BannerApi;

public final class BannerUseCaseProviderFactory implements Factory<BannerRepository> {
  private final Provider<BannerApi> providerProvider;

  public BannerUseCaseProviderFactory(Provider<BannerApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BannerRepository get() {
    return provideBannerUseCaseInstance(providerProvider.get());
  }

  public static BannerUseCaseProviderFactory create(Provider<BannerApi> providerProvider) {
    return new BannerUseCaseProviderFactory(providerProvider);
  }

  public static BannerRepository provideBannerUseCaseInstance(BannerApi provider) {
    // Callable without a factory instance; checkNotNullFromProvides rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBannerUseCase(provider));
  }
}
