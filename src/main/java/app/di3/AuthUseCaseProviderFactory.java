/*
 * Supplies an AuthRepository2 built from six dependencies: the AuthApi, the PrefsStore, and the
 * user, language, country and token DAOs. Each get() takes one instance from every provider and
 * forwards them in the same order to UseCaseModule.provideAuthUseCase, which passes them unchanged
 * to the AuthRepository2 constructor. No result is kept, so every get() yields a separate
 * repository.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.UserDao;
import app.repository.AuthRepository2;
import app.settings.PrefsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;

public final class AuthUseCaseProviderFactory implements Factory<AuthRepository2> {
  private final Provider<AuthApi> authApiProvider;

  /**
   * Holds the PrefsStore provider; its value goes in as the second argument, after the AuthApi.
   */
  private final Provider<PrefsStore> prefManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<TokenDao> tokenDaoProvider;

  public AuthUseCaseProviderFactory(Provider<AuthApi> authApiProvider,
      Provider<PrefsStore> prefManagerProvider, Provider<UserDao> userDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<TokenDao> tokenDaoProvider) {
    this.authApiProvider = authApiProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.userDaoProvider = userDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.tokenDaoProvider = tokenDaoProvider;
  }

  @Override
  public AuthRepository2 get() {
    // The six providers are queried left to right in the order the constructor stored them, and
    // this order must line up with the parameter list of provideAuthUseCase.
    return provideAuthUseCaseInstance(authApiProvider.get(), prefManagerProvider.get(), userDaoProvider.get(), languageDaoProvider.get(), countryDaoProvider.get(), tokenDaoProvider.get());
  }

  public static AuthUseCaseProviderFactory create(Provider<AuthApi> authApiProvider,
      Provider<PrefsStore> prefManagerProvider, Provider<UserDao> userDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<TokenDao> tokenDaoProvider) {
    return new AuthUseCaseProviderFactory(authApiProvider, prefManagerProvider, userDaoProvider, languageDaoProvider, countryDaoProvider, tokenDaoProvider);
  }

  public static AuthRepository2 provideAuthUseCaseInstance(AuthApi authApi,
      PrefsStore prefManager, UserDao userDao, LanguageDao languageDao, CountryDao countryDao,
      TokenDao tokenDao) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAuthUseCase(authApi, prefManager, userDao, languageDao, countryDao, tokenDao));
  }
}
