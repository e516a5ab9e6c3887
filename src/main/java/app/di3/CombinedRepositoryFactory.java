/*
 * Supplies an OkHttpClient that NetworkModule.provideOkHttpClient builds with both a
 * LanguageInterceptor and an AuthInterceptor. RepositoryFactory supplies the variant that takes
 * only the LanguageInterceptor.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthInterceptor;
import network.LanguageInterceptor;
import okhttp3.OkHttpClient;

public final class CombinedRepositoryFactory implements Factory<OkHttpClient> {

    /**
     * apiProvider yields the LanguageInterceptor and sourceProvider yields the AuthInterceptor, in
     * the order provideOkHttpClient takes them.
     */
    private final Provider<LanguageInterceptor> apiProvider;
    private final Provider<AuthInterceptor> sourceProvider;

    public CombinedRepositoryFactory(
            Provider<LanguageInterceptor> apiProvider,
            Provider<AuthInterceptor> sourceProvider
    ) {
        this.apiProvider = apiProvider;
        this.sourceProvider = sourceProvider;
    }

    public static CombinedRepositoryFactory create(
            Provider<LanguageInterceptor> apiProvider,
            Provider<AuthInterceptor> sourceProvider
    ) {
        return new CombinedRepositoryFactory(apiProvider, sourceProvider);
    }

    public static OkHttpClient provideCombinedRepository(
            LanguageInterceptor api,
            AuthInterceptor source
    ) {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideOkHttpClient(api, source)
        );
    }

    @Override
    public OkHttpClient get() {
        // Each get() fetches both interceptors again and calls the module again; nothing here
        // keeps the previous client.
        return provideCombinedRepository(apiProvider.get(), sourceProvider.get());
    }
}
