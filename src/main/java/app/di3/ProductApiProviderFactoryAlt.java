/*
 * Supplies the ProductApi binding. get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideProductApi, whereas ProductApiProviderFactory in the same package yields
 * PaymentApi.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.ProductApi;
import retrofit2.Retrofit;

public final class ProductApiProviderFactoryAlt implements Factory<ProductApi> {
  private final Provider<Retrofit> providerProvider;

  public ProductApiProviderFactoryAlt(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ProductApi get() {
    return provideProductApiInstance(providerProvider.get());
  }

  public static ProductApiProviderFactoryAlt create(Provider<Retrofit> providerProvider) {
    return new ProductApiProviderFactoryAlt(providerProvider);
  }

  public static ProductApi provideProductApiInstance(Retrofit provider) {
    // Usable without a factory instance; null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProductApi(provider));
  }
}
