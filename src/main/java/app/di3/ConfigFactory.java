/*
 * Produces the SupportRepository binding: get() resolves a SupportApi from the stored provider and
 * hands it to provideConfig. provideConfig builds the repository via
 * UseCaseModule.INSTANCE.provideSupportUseCase and throws rather than return null.
 */
package app.di3;

import app.repository.SupportRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.SupportApi;

public final class ConfigFactory implements Factory<SupportRepository> {
  /**
   * Despite its name, this holds the source of the SupportApi, and it is resolved on each get()
   * call.
   */
  private final Provider<SupportApi> configProvider;

  public ConfigFactory(Provider<SupportApi> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SupportRepository get() {
    return provideConfig(configProvider.get());
  }

  public static ConfigFactory create(Provider<SupportApi> configProvider) {
    return new ConfigFactory(configProvider);
  }

  @SuppressWarnings("unused")
  public static SupportRepository provideConfig(SupportApi supportApi) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideSupportUseCase(supportApi));
  }
}
