/*
 * Supplies the AuthApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideAuthApiAlt, repeating both steps on every call because no result is stored.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;
import retrofit2.Retrofit;

public final class AccountApiProviderFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> providerProvider;

  public AccountApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthApi get() {
    return provideAccountApi(providerProvider.get());
  }

  public static AccountApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new AccountApiProviderFactory(providerProvider);
  }

  public static AuthApi provideAccountApi(Retrofit provider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApiAlt(provider));
  }
}
