/*
 * Supplies a DenominationRepository. get() takes a DenominationApi and a RemoteConfigManager from
 * their providers and passes them, API first, to UseCaseModule.provideDenominationUseCase, which
 * constructs a new repository with them in that same order on every call.
 */
package app.di3;

import app.repository.DenominationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DenominationApi;
import network.RemoteConfigManager;

public final class DenominationUseCaseProviderFactory implements Factory<DenominationRepository> {
  private final Provider<DenominationApi> denominationApiProvider;

  /**
   * Supplies the RemoteConfigManager; if it is bound through RemoteConfigManagerProviderFactory,
   * each get() here receives a newly built manager.
   */
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public DenominationUseCaseProviderFactory(Provider<DenominationApi> denominationApiProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.denominationApiProvider = denominationApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DenominationRepository get() {
    return provideDenominationUseCaseInstance(denominationApiProvider.get(), remoteConfigProvider.get());
  }

  public static DenominationUseCaseProviderFactory create(
      Provider<DenominationApi> denominationApiProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new DenominationUseCaseProviderFactory(denominationApiProvider, remoteConfigProvider);
  }

  public static DenominationRepository provideDenominationUseCaseInstance(
      DenominationApi denominationApi, RemoteConfigManager remoteConfigManager) {
    // A null from the module raises NullPointerException before it reaches callers.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDenominationUseCase(denominationApi, remoteConfigManager));
  }
}
