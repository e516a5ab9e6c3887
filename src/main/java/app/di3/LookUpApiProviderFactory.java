/*
 * Supplies the LookupDescriptionApi binding, a different type from the LookupApi that feeds
 * AboutRepository. get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideLookUpApi.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LookupDescriptionApi;
import retrofit2.Retrofit;

public final class LookUpApiProviderFactory implements Factory<LookupDescriptionApi> {
  private final Provider<Retrofit> providerProvider;

  public LookUpApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public LookupDescriptionApi get() {
    return provideLookUpApi(providerProvider.get());
  }

  public static LookUpApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new LookUpApiProviderFactory(providerProvider);
  }

  public static LookupDescriptionApi provideLookUpApi(Retrofit provider) {
    // Static path usable without a factory; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLookUpApi(provider));
  }
}
