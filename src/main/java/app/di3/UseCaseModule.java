/*
 * Builds repositories from API interfaces, DAOs, the PrefsStore and a RemoteConfigManager. Each
 * method is a single constructor call with new, so every call returns a fresh, unshared object and
 * the module itself holds no state. The use-case provider factories reach it through INSTANCE and
 * add the null check, so any sharing of repositories has to come from outside this class.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;
import app.repository.AboutRepository;
import app.repository.AuthRepository;
import app.repository.AuthRepository2;
import app.repository.BannerRepository;
import app.repository.ContactUsRepository;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.LookUpRepository;
import app.repository.PageRepository;
import app.repository.PaymentRepository;
import app.repository.ProductRepository;
import app.repository.ReorderRepository;
import app.repository.SupportRepository;
import app.repository.TransactionRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;
import network.AuthApi;
import network.BannerApi;
import network.ContactUsApi;
import network.CountryApi;
import network.DenominationApi;
import network.LookupApi;
import network.LookupDescriptionApi;
import network.PageApi;
import network.PaymentApi;
import network.ProductApi;
import network.ProductReorderApi;
import network.RemoteConfigManager;
import network.SupportApi;
import network.TransactionStatusApi;
import network.UserApi;

public final class UseCaseModule {
  /**
   * Single shared instance; the private constructor keeps callers on INSTANCE.
   */
  public static final UseCaseModule INSTANCE = new UseCaseModule();

  private UseCaseModule() {
  }

  public AboutRepository provideAboutUseCase(LookupApi aboutApi) {
    return new AboutRepository(aboutApi);
  }

  public AuthRepository2 provideAuthUseCase(AuthApi authApi, PrefsStore prefManager,
      UserDao userDao, LanguageDao languageDao, CountryDao countryDao, TokenDao tokenDao) {
    // The six inputs go to AuthRepository2 in the exact order received.
    return new AuthRepository2(authApi, prefManager, userDao, languageDao, countryDao, tokenDao);
  }

  public BannerRepository provideBannerUseCase(BannerApi bannerApi) {
    return new BannerRepository(bannerApi);
  }

  public ContactUsRepository provideContactUsUseCase(ContactUsApi contactUsApi,
      CountryDao countryDao, LanguageDao languageDao) {
    // Arguments pass through unchanged in the order API, country DAO, language DAO.
    return new ContactUsRepository(contactUsApi, countryDao, languageDao);
  }

  /**
   * Provides CountryRepository with all required dependencies including RemoteConfigManager.
   */
  public CountryRepository provideCountryUseCase(CountryApi countryApi, CountryDao countryDao,
      LanguageDao languageDao, PrefsStore prefManager, RemoteConfigManager remoteConfigManager,
      TransactionDao transactionDao, ProductDao productDao) {
    // The constructor receives remoteConfigManager as its seventh argument, after transactionDao
    // and productDao, although it is this method's fifth parameter; keep both orders in mind when
    // either signature changes.
    return new CountryRepository(countryApi, countryDao, languageDao, prefManager, transactionDao, productDao, remoteConfigManager);
  }

  public DenominationRepository provideDenominationUseCase(DenominationApi denominationApi,
      RemoteConfigManager remoteConfigManager) {
    // The API comes first, then the RemoteConfigManager, matching the parameter order.
    return new DenominationRepository(denominationApi, remoteConfigManager);
  }

  public AuthRepository provideAccountUseCase(AuthApi accountApi,
      LanguageDao languageDao) {
    // Builds AuthRepository, a different class from the AuthRepository2 of provideAuthUseCase,
    // from just the AuthApi and a LanguageDao.
    return new AuthRepository(accountApi, languageDao);
  }

  public LookUpRepository provideLookUpUseCase(LookupDescriptionApi lookUpApi) {
    // Takes LookupDescriptionApi, not the LookupApi used by provideAboutUseCase.
    return new LookUpRepository(lookUpApi);
  }

  public PageRepository providePageUseCase(PageApi pageApi) {
    return new PageRepository(pageApi);
  }

  /**
   * Provides PaymentRepository with all required dependencies.
   */
  public PaymentRepository providePaymentUseCase(PaymentApi paymentApi,
      LanguageDao languageDao, CountryDao countryDao, PrefsStore prefManager,
      DynamicFieldDao dynamicFieldDao) {
    // PaymentRepository takes the two DAOs before paymentApi: the inputs (paymentApi, languageDao,
    // countryDao, prefManager, dynamicFieldDao) reach the constructor as (languageDao, countryDao,
    // paymentApi, prefManager, dynamicFieldDao).
    return new PaymentRepository(languageDao, countryDao, paymentApi, prefManager, dynamicFieldDao);
  }

  public ProductRepository provideProductUseCase(ProductDao productDao, 
      ProductApi productApi, RemoteConfigManager remoteConfigManager) {
    // ProductDao leads in both this method and the constructor, followed by ProductApi and
    // RemoteConfigManager.
    return new ProductRepository(productDao, productApi, remoteConfigManager);
  }

  public ReorderRepository provideReorderUseCase(ProductReorderApi reorderApi,
      DenominationApi denominationApi) {
    // Besides the reorder API, ReorderRepository also gets a DenominationApi.
    return new ReorderRepository(reorderApi, denominationApi);
  }

  public SupportRepository provideSupportUseCase(SupportApi supportApi) {
    return new SupportRepository(supportApi);
  }

  public TransactionRepository provideTransactionUseCase(TransactionStatusApi transactionApi,
      PrefsStore prefManager) {
    // TransactionRepository pairs the status API with the PrefsStore, in that order.
    return new TransactionRepository(transactionApi, prefManager);
  }

  public UserRepository provideUserUseCase(UserApi userApi, AuthApi authApi,
      UserDao userDao, TokenDao tokenDao, LanguageDao languageDao,
      TransactionDao transactionDao, DynamicFieldDao dynamicFieldDao) {
    // UserRepository receives both UserApi and AuthApi plus five DAOs, forwarded in parameter
    // order.
    return new UserRepository(userApi, authApi, userDao, tokenDao, languageDao, transactionDao, dynamicFieldDao);
  }
}
