/*
 * Holds three providers and queries them on every get(), with no caching, in the order String,
 * Gson, OkHttpClient. It matches RetrofitAltProviderFactory except that it routes to
 * provideRetrofitSecondary rather than provideRetrofit. Which Retrofit a consumer gets therefore
 * depends on which of the two factories the component wires to it.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit built by NetworkModule.provideRetrofitSecondary from a string, a Gson and an
 * OkHttpClient.
 */
public final class RetrofitProviderFactory implements Factory<Retrofit> {
  /**
   * Its String becomes the first argument of provideRetrofitSecondary.
   */
  private final Provider<String> providerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> gatewayProvider;

  public RetrofitProviderFactory(Provider<String> providerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> gatewayProvider) {
    this.providerProvider = providerProvider;
    this.gsonProvider = gsonProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(providerProvider.get(), gsonProvider.get(), gatewayProvider.get());
  }

  public static RetrofitProviderFactory create(Provider<String> providerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> gatewayProvider) {
    return new RetrofitProviderFactory(providerProvider, gsonProvider, gatewayProvider);
  }

  public static Retrofit provideRetrofit(String provider, Gson gson, OkHttpClient gateway) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitSecondary(provider, gson, gateway));
  }
}
