/*
 * Builds the UserApi binding: get() resolves a Retrofit from its provider and hands it to
 * provideApiService, which delegates to ApiModule.INSTANCE.provideUserApi and refuses a null
 * result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.UserApi;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit, so they can skip the Provider.
   */
  @SuppressWarnings("unused")
  public static UserApi provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideUserApi(retrofit));
  }
}
