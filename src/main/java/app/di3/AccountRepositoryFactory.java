/*
 * Builds an AuthInterceptor from a LanguageDao, an AuthApi, a TokenDao, a UserDao and a Gson, each
 * taken from its own provider. get() resolves all five providers on every call, in field order,
 * and passes the values unchanged to NetworkModule.provideAuthInterceptor, which does the
 * construction. The static provideAccountRepository runs the same creation with values already in
 * hand.
 */
package app.di3;

import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.UserDao;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;
import network.AuthInterceptor;

public final class AccountRepositoryFactory implements Factory<AuthInterceptor> {

    /**
     * This provider yields a LanguageDao, cacheProvider yields the TokenDao and mapperProvider
     * yields the UserDao.
     */
    private final Provider<LanguageDao> dataSourceProvider;
    private final Provider<AuthApi> authApiProvider;
    private final Provider<TokenDao> cacheProvider;
    private final Provider<UserDao> mapperProvider;
    private final Provider<Gson> gsonProvider;

    public AccountRepositoryFactory(
            Provider<LanguageDao> dataSourceProvider,
            Provider<AuthApi> authApiProvider,
            Provider<TokenDao> cacheProvider,
            Provider<UserDao> mapperProvider,
            Provider<Gson> gsonProvider
    ) {
        this.dataSourceProvider = dataSourceProvider;
        this.authApiProvider = authApiProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AccountRepositoryFactory create(
            Provider<LanguageDao> dataSourceProvider,
            Provider<AuthApi> authApiProvider,
            Provider<TokenDao> cacheProvider,
            Provider<UserDao> mapperProvider,
            Provider<Gson> gsonProvider
    ) {
        return new AccountRepositoryFactory(
                dataSourceProvider,
                authApiProvider,
                cacheProvider,
                mapperProvider,
                gsonProvider
        );
    }

    public static AuthInterceptor provideAccountRepository(
            LanguageDao dataSource,
            AuthApi authApi,
            TokenDao cache,
            UserDao mapper,
            Gson gson
    ) {
        // The argument order follows provideAuthInterceptor's parameters. All five types differ,
        // so a swapped argument fails to compile instead of wiring the wrong object.
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideAuthInterceptor(
                        dataSource,
                        authApi,
                        cache,
                        mapper,
                        gson
                )
        );
    }

    @Override
    public AuthInterceptor get() {
        // This class asks every provider again on each call, so whether the DAOs, AuthApi and Gson
        // are shared between interceptors depends on the providers given to create.
        return provideAccountRepository(
                dataSourceProvider.get(),
                authApiProvider.get(),
                cacheProvider.get(),
                mapperProvider.get(),
                gsonProvider.get()
        );
    }
}
