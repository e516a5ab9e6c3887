/*
 * Supplies the ProductReorderApi binding, the type that UseCaseModule.provideReorderUseCase
 * accepts. get() takes a Retrofit from its provider and passes it to ApiModule.provideReorderApi,
 * repeating both steps on every call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.ProductReorderApi;
import retrofit2.Retrofit;

public final class ReorderApiProviderFactory implements Factory<ProductReorderApi> {
  private final Provider<Retrofit> providerProvider;

  public ReorderApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ProductReorderApi get() {
    return provideReorderApi(providerProvider.get());
  }

  public static ReorderApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new ReorderApiProviderFactory(providerProvider);
  }

  public static ProductReorderApi provideReorderApi(Retrofit provider) {
    // Needs no factory instance; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReorderApi(provider));
  }
}
