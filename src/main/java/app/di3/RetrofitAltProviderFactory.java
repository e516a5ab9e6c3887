/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofit from a String, a Gson and an
 * OkHttpClient. RetrofitProviderFactory has identical inputs but calls provideRetrofitSecondary,
 * so the module method called is the only difference between the two factories.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitAltProviderFactory implements Factory<Retrofit> {
  /**
   * The String goes in as the module's first argument; what it holds is decided by whatever
   * provides the String binding.
   */
  private final Provider<String> providerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> gatewayProvider;

  public RetrofitAltProviderFactory(Provider<String> providerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> gatewayProvider) {
    this.providerProvider = providerProvider;
    this.gsonProvider = gsonProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public Retrofit get() {
    // The string, Gson and OkHttpClient providers are each queried once per call.
    return provideRetrofitAlt(providerProvider.get(), gsonProvider.get(), gatewayProvider.get());
  }

  public static RetrofitAltProviderFactory create(Provider<String> providerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> gatewayProvider) {
    return new RetrofitAltProviderFactory(providerProvider, gsonProvider, gatewayProvider);
  }

  public static Retrofit provideRetrofitAlt(String provider, Gson gson, OkHttpClient gateway) {
    // A null Retrofit from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(provider, gson, gateway));
  }
}
