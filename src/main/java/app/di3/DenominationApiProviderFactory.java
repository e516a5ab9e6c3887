/*
 * Supplies the DenominationApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideDenominationApi, repeating the lookup and the module call each time.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DenominationApi;
import retrofit2.Retrofit;

public final class DenominationApiProviderFactory implements Factory<DenominationApi> {
  private final Provider<Retrofit> providerProvider;

  public DenominationApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DenominationApi get() {
    return provideDenominationApi(providerProvider.get());
  }

  public static DenominationApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new DenominationApiProviderFactory(providerProvider);
  }

  public static DenominationApi provideDenominationApi(Retrofit provider) {
    // Needs no factory instance; checkNotNullFromProvides turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDenominationApi(provider));
  }
}
