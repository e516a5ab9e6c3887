/*
 * Builds the UserRepository binding from seven dependencies: two APIs and five DAOs. get()
 * resolves each provider in constructor order and passes the results to provideScreen.
 * provideScreen forwards them unchanged to UseCaseModule.INSTANCE.provideUserUseCase and rejects a
 * null result. Several field names do not match their types, so wire by the declared types.
 */
package app.di3;

import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;
import app.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;
import network.UserApi;

public final class ScreenFactory implements Factory<UserRepository> {
  private final Provider<UserApi> apiProvider;

  /**
   * Supplies an AuthApi, not a language repository.
   */
  private final Provider<AuthApi> languageRepoProvider;

  /**
   * Supplies the UserDao, passed on as the third argument.
   */
  private final Provider<UserDao> sessionProvider;

  private final Provider<TokenDao> tokenDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  /**
   * Supplies a TransactionDao, not a card DAO.
   */
  private final Provider<TransactionDao> cardDaoProvider;

  /**
   * Supplies the DynamicFieldDao, passed as the last argument.
   */
  private final Provider<DynamicFieldDao> codeDaoProvider;

  public ScreenFactory(Provider<UserApi> apiProvider, Provider<AuthApi> languageRepoProvider,
      Provider<UserDao> sessionProvider, Provider<TokenDao> tokenDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<TransactionDao> cardDaoProvider,
      Provider<DynamicFieldDao> codeDaoProvider) {
    this.apiProvider = apiProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.sessionProvider = sessionProvider;
    this.tokenDaoProvider = tokenDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.codeDaoProvider = codeDaoProvider;
  }

  @Override
  public UserRepository get() {
    // All seven providers are resolved on every call, left to right. An exception from any of them
    // ends the call before the repository is built.
    return provideScreen(apiProvider.get(), languageRepoProvider.get(), sessionProvider.get(), tokenDaoProvider.get(), languageDaoProvider.get(), cardDaoProvider.get(), codeDaoProvider.get());
  }

  public static ScreenFactory create(Provider<UserApi> apiProvider,
      Provider<AuthApi> languageRepoProvider, Provider<UserDao> sessionProvider,
      Provider<TokenDao> tokenDaoProvider, Provider<LanguageDao> languageDaoProvider,
      Provider<TransactionDao> cardDaoProvider, Provider<DynamicFieldDao> codeDaoProvider) {
    return new ScreenFactory(apiProvider, languageRepoProvider, sessionProvider, tokenDaoProvider, languageDaoProvider, cardDaoProvider, codeDaoProvider);
  }

  @SuppressWarnings("unused")
  public static UserRepository provideScreen(UserApi userApi, AuthApi authApi, UserDao session, TokenDao tokenDao, LanguageDao languageDao, TransactionDao cardDao, DynamicFieldDao codeDao) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideUserUseCase(userApi, authApi, session, tokenDao, languageDao, cardDao, codeDao));
  }
}
