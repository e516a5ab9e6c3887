/*
 * Supplies the PaymentApi binding despite the Product prefix. get() takes a Retrofit from its
 * provider and passes it to ApiModule.providePaymentApi; ProductApiProviderFactoryAlt is the
 * factory that yields ProductApi.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.PaymentApi;
import retrofit2.Retrofit;

public final class ProductApiProviderFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> providerProvider;

  public ProductApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentApi get() {
    return provideProductApi(providerProvider.get());
  }

  public static ProductApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new ProductApiProviderFactory(providerProvider);
  }

  public static PaymentApi provideProductApi(Retrofit provider) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentApi(provider));
  }
}
