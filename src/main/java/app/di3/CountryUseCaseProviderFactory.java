/*
 * Supplies a CountryRepository from seven inputs: the CountryApi, the country and language DAOs,
 * the PrefsStore, a RemoteConfigManager, and the transaction and product DAOs. Each get() reads
 * every provider once and passes the values to UseCaseModule.provideCountryUseCase. That method
 * constructs the repository with a different argument order than the one it receives. No instance
 * is kept, so each call produces a new repository.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TransactionDao;
import app.repository.CountryRepository;
import app.settings.PrefsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.CountryApi;
import network.RemoteConfigManager;

public final class CountryUseCaseProviderFactory implements Factory<CountryRepository> {
  private final Provider<CountryApi> countryApiProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<PrefsStore> prefManagerProvider;

  /**
   * Supplies the RemoteConfigManager, which is passed fifth here but last to the CountryRepository
   * constructor.
   */
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  public CountryUseCaseProviderFactory(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider, Provider<LanguageDao> languageDaoProvider,
      Provider<PrefsStore> prefManagerProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<TransactionDao> transactionDaoProvider, Provider<ProductDao> productDaoProvider) {
    this.countryApiProvider = countryApiProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public CountryRepository get() {
    // Providers are read left to right in field order, and this sequence matches the parameters of
    // provideCountryUseCase, not those of the CountryRepository constructor.
    return provideCountryUseCaseInstance(countryApiProvider.get(), countryDaoProvider.get(), languageDaoProvider.get(), prefManagerProvider.get(), remoteConfigProvider.get(), transactionDaoProvider.get(), productDaoProvider.get());
  }

  public static CountryUseCaseProviderFactory create(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider, Provider<LanguageDao> languageDaoProvider,
      Provider<PrefsStore> prefManagerProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<TransactionDao> transactionDaoProvider, Provider<ProductDao> productDaoProvider) {
    return new CountryUseCaseProviderFactory(countryApiProvider, countryDaoProvider, languageDaoProvider, prefManagerProvider, remoteConfigProvider, transactionDaoProvider, productDaoProvider);
  }

  public static CountryRepository provideCountryUseCaseInstance(CountryApi countryApi,
      CountryDao countryDao, LanguageDao languageDao, PrefsStore prefManager,
      RemoteConfigManager remoteConfigManager, TransactionDao transactionDao, ProductDao productDao) {
    // Worked trace: the RemoteConfigManager enters here at position 5 of 7, and the module moves
    // it to position 7, after the transaction and product DAOs. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCountryUseCase(countryApi, countryDao, languageDao, prefManager, remoteConfigManager, transactionDao, productDao));
  }
}
