/*
 * Supplies the CountryApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideCountryApi, doing so afresh on every call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.CountryApi;
import retrofit2.Retrofit;

public final class CountryApiProviderFactory implements Factory<CountryApi> {
  private final Provider<Retrofit> providerProvider;

  public CountryApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi(providerProvider.get());
  }

  public static CountryApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new CountryApiProviderFactory(providerProvider);
  }

  public static CountryApi provideCountryApi(Retrofit provider) {
    // Static entry point that needs no factory instance; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCountryApi(provider));
  }
}
