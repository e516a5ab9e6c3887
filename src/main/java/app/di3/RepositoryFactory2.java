/*
 * Produces the AuthRepository binding: get() resolves an AuthApi and a LanguageDao from its
 * providers and passes them to provideRepository. provideRepository calls
 * UseCaseModule.INSTANCE.provideAccountUseCase and rejects a null result.
 */
package app.di3;

import app.dao.LanguageDao;
import app.repository.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.AuthApi;

public final class RepositoryFactory2 implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  public RepositoryFactory2(Provider<AuthApi> authApiProvider,
      Provider<LanguageDao> languageDaoProvider) {
    this.authApiProvider = authApiProvider;
    this.languageDaoProvider = languageDaoProvider;
  }

  @Override
  public AuthRepository get() {
    return provideRepository(authApiProvider.get(), languageDaoProvider.get());
  }

  public static RepositoryFactory2 create(Provider<AuthApi> authApiProvider,
      Provider<LanguageDao> languageDaoProvider) {
    return new RepositoryFactory2(authApiProvider, languageDaoProvider);
  }

  /**
   * The use-case method is named for accounts but yields the AuthRepository; keep the argument
   * order with the API first and the DAO second.
   */
  @SuppressWarnings("unused")
  public static AuthRepository provideRepository(AuthApi authApi, LanguageDao languageDao) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideAccountUseCase(authApi, languageDao));
  }
}
