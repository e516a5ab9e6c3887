/*
 * Supplies an AuthApi by passing the provider's Retrofit to ApiModule.provideAuthApi on every
 * get(), without caching, and turns a null result into an exception.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;
import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<AuthApi> {

    private final Provider<Retrofit> retrofitProvider;

    public AuthApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new AuthApiFactory(retrofitProvider);
    }

    public static AuthApi provideAuthApi(Retrofit retrofit) {
        // Calls provideAuthApi, not provideAuthApiAlt; both build the same interface from the
        // given Retrofit.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideAuthApi(retrofit)
        );
    }

    @Override
    public AuthApi get() {
        return provideAuthApi(retrofitProvider.get());
    }
}
