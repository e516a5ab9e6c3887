/*
 * Supplies the PageApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.providePageApi, doing both on every call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.PageApi;
import retrofit2.Retrofit;

public final class PageApiProviderFactory implements Factory<PageApi> {
  private final Provider<Retrofit> providerProvider;

  public PageApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PageApi get() {
    return providePageApi(providerProvider.get());
  }

  public static PageApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new PageApiProviderFactory(providerProvider);
  }

  public static PageApi providePageApi(Retrofit provider) {
    // Callable statically; a null result fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePageApi(provider));
  }
}
