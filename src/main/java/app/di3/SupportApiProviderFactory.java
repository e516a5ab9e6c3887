/*
 * Supplies the SupportApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideSupportApi, calling the module again on every get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.SupportApi;
import retrofit2.Retrofit;

public final class SupportApiProviderFactory implements Factory<SupportApi> {
  private final Provider<Retrofit> providerProvider;

  public SupportApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SupportApi get() {
    return provideSupportApi(providerProvider.get());
  }

  public static SupportApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new SupportApiProviderFactory(providerProvider);
  }

  public static SupportApi provideSupportApi(Retrofit provider) {
    // Static path; null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSupportApi(provider));
  }
}
