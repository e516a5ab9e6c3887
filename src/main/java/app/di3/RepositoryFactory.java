package app.di3;

import dagger.Factory;
import dagger.Preconditions;
import inject.Provider;
import network.LanguageInterceptor;
import okhttp.OkHttpClient;

/**
 * Produces the OkHttpClient built with only the language interceptor, without the auth
 * interceptor.
 */
public final class RepositoryFactory implements Factory<OkHttpClient> {

    private final Provider<LanguageInterceptor> apiProvider;

    public RepositoryFactory(Provider<LanguageInterceptor> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RepositoryFactory create(Provider<LanguageInterceptor> apiProvider) {
        return new RepositoryFactory(apiProvider);
    }

    /**
     * A null from the module becomes an exception.
     */
    public static OkHttpClient provideRepository(LanguageInterceptor api) {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.instance.provideOkHttpClientWithoutAuth(api)
        );
    }

    @Override
    public OkHttpClient get() {
        return provideRepository(apiProvider.get());
    }
}
