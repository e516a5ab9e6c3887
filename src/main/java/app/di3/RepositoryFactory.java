/*
 * Supplies an OkHttpClient from NetworkModule.provideOkHttpClientWithoutAuth, which receives only
 * the LanguageInterceptor. CombinedRepositoryFactory supplies the variant that also takes an
 * AuthInterceptor.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LanguageInterceptor;
import okhttp3.OkHttpClient;

public final class RepositoryFactory implements Factory<OkHttpClient> {

    private final Provider<LanguageInterceptor> apiProvider;

    public RepositoryFactory(Provider<LanguageInterceptor> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RepositoryFactory create(Provider<LanguageInterceptor> apiProvider) {
        return new RepositoryFactory(apiProvider);
    }

    public static OkHttpClient provideRepository(LanguageInterceptor api) {
        // A null client from the module is turned into an exception here, not returned.
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideOkHttpClientWithoutAuth(api)
        );
    }

    @Override
    public OkHttpClient get() {
        return provideRepository(apiProvider.get());
    }
}
