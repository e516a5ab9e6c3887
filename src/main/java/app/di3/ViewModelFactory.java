/*
 * Produces the PaymentRepository binding, not a view model, from a payment API, three DAOs and a
 * preferences store. get() resolves all five providers left to right and passes them to
 * provideViewModel. provideViewModel forwards them to UseCaseModule.INSTANCE.providePaymentUseCase
 * and rejects a null result.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.repository.PaymentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.PaymentApi;
import app.settings.PrefsStore;

public final class ViewModelFactory implements Factory<PaymentRepository> {
  /**
   * Supplies the PaymentApi, not a session.
   */
  private final Provider<PaymentApi> sessionProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  /**
   * Supplies a CountryDao; the name says account, but DaoModule obtains it from countryDao().
   */
  private final Provider<CountryDao> accountDaoProvider;

  /**
   * Supplies the PrefsStore, passed as the fourth argument.
   */
  private final Provider<PrefsStore> storageProvider;

  private final Provider<DynamicFieldDao> codeDaoProvider;

  public ViewModelFactory(Provider<PaymentApi> sessionProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<CountryDao> accountDaoProvider,
      Provider<PrefsStore> storageProvider, Provider<DynamicFieldDao> codeDaoProvider) {
    this.sessionProvider = sessionProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.storageProvider = storageProvider;
    this.codeDaoProvider = codeDaoProvider;
  }

  @Override
  public PaymentRepository get() {
    // The argument order must follow providePaymentUseCase: API, language DAO, country DAO,
    // preferences, then dynamic field DAO.
    return provideViewModel(sessionProvider.get(), languageDaoProvider.get(), accountDaoProvider.get(), storageProvider.get(), codeDaoProvider.get());
  }

  public static ViewModelFactory create(Provider<PaymentApi> sessionProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<CountryDao> accountDaoProvider,
      Provider<PrefsStore> storageProvider, Provider<DynamicFieldDao> codeDaoProvider) {
    return new ViewModelFactory(sessionProvider, languageDaoProvider, accountDaoProvider, storageProvider, codeDaoProvider);
  }

  @SuppressWarnings("unused")
  public static PaymentRepository provideViewModel(PaymentApi paymentApi, LanguageDao languageDao, CountryDao accountDao, PrefsStore prefManager, DynamicFieldDao codeDao) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.providePaymentUseCase(paymentApi, languageDao, accountDao, prefManager, codeDao));
  }
}
