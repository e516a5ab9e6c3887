/*
 * Wires the AppComponent graph by hand with Dagger's Provider, InstanceFactory and DoubleCheck.
 * initialize creates one Provider per dependency, and every one except the Application and
 * AppUpdateManager providers is wrapped in DoubleCheck, so its first get() builds the object and
 * each later get() returns that same instance for this component. Data flows from the Application
 * to Context, Resources, preferences and one shared WalletCodesDb, whose DAOs feed interceptors
 * and repositories. Two HTTP stacks share the base URL and Gson: one client has only the language
 * interceptor, the other adds the auth interceptor, and each API is created from one of the two
 * Retrofit instances. The public getters just call get() on the matching provider.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import com.google.gson.Gson;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di3.AboutApiFactory;
import app.di3.AboutUseCaseProviderFactory;
import app.di3.AccountApiProviderFactory;
import app.di3.AccountRepositoryFactory;
import app.di3.ApiServiceFactory;
import app.di3.AppModule;
import app.di3.AppUpdateManagerProviderFactory;
import app.di3.AppUpdateServiceProviderFactory;
import app.di3.AuthApiFactory;
import app.di3.AuthUseCaseProviderFactory;
import app.di3.BannerApiFactory;
import app.di3.BannerUseCaseProviderFactory;
import app.di3.BaseUrlFactory;
import app.di3.ClientFactory;
import app.di3.CombinedRepositoryFactory;
import app.di3.ContactUsApiFactory;
import app.di3.ContactUsUseCaseProviderFactory;
import app.di3.ContextFactory;
import app.di3.CountryApiProviderFactory;
import app.di3.AccountDaoFactory;
import app.di3.CountryUseCaseProviderFactory;
import app.di3.DenominationApiProviderFactory;
import app.di3.DenominationUseCaseProviderFactory;
import app.di3.CodeDaoFactory;
import app.di3.GsonFactory;
import app.di3.LanguageApiProviderFactory;
import app.di3.LanguageDaoFactory;
import app.di3.LookUpApiProviderFactory;
import app.di3.ModelFactory;
import app.di3.MainExecutorProviderFactory;
import app.di3.PageApiProviderFactory;
import app.di3.UseCaseFactory;
import app.di3.ProductApiProviderFactory;
import app.di3.ViewModelFactory;
import app.di3.PrefManagerProviderFactory;
import app.di3.PrefsFactory;
import app.di3.CardDaoFactory;
import app.di3.StoreFactory;
import app.di3.RemoteConfigManagerProviderFactory;
import app.di3.ReorderApiProviderFactory;
import app.di3.SessionFactory;
import app.di3.RepositoryFactory;
import app.di3.RepositoryFactory2;
import app.di3.ProductApiProviderFactoryAlt;
import app.di3.ResourcesFactory;
import app.di3.RetrofitAltProviderFactory;
import app.di3.RetrofitProviderFactory;
import app.di3.SupportApiProviderFactory;
import app.di3.ConfigFactory;
import app.di3.TokenDaoFactory;
import app.di3.TransactionApiProviderFactory;
import app.di3.WalletCodesDaoFactory;
import app.di3.UserDaoFactory;
import app.di3.ScreenFactory;
import app.di3.WalletCodesDbFactory;

import network.AuthApi;
import network.AuthInterceptor;
import network.BannerApi;
import network.ContactUsApi;
import network.CountryApi;
import network.DenominationApi;
import network.LanguageInterceptor;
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

import javax.inject.Provider;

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

import retrofit2.Retrofit;

import app.settings.AppLocaleManager;
import app.settings.PrefsStore;

import app.update.InAppUpdateManager;

public final class AppComponentImpl implements AppComponent {
  /**
   * Holds the Application passed to create(); InstanceFactory returns that same object on every
   * get(), and it is the root from which Context and the locale manager are built.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PrefsStore> prefsStoreProvider;

  private Provider<AppLocaleManager> appLocaleManagerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<AppUpdateManager> appUpdateManagerProvider;

  private Provider<InAppUpdateManager> bindAppUpdateServiceProvider;

  /**
   * Cached base URL passed to both Retrofit providers, so the two HTTP stacks use the same base
   * URL.
   */
  private Provider<String> provideBaseUrlProvider;

  /**
   * One cached database per component; every DAO provider below is built from this field, so all
   * DAOs share the same WalletCodesDb instance.
   */
  private Provider<WalletCodesDb> providewalletCodesDbProvider;

  private Provider<LanguageDao> languageDaoProvider;

  private Provider<LanguageInterceptor> bindLanguageInterceptorProvider;

  /**
   * Client behind provideRetrofitProvider, built from the language interceptor alone with no auth
   * interceptor.
   */
  private Provider<OkHttpClient> bindOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TransactionStatusApi> provideTransactionApiProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Go by the declared types: this field carries LookupApi, while provideLookupApiProvider carries
   * LookupDescriptionApi.
   */
  private Provider<LookupApi> lookupDescriptionApiProvider;

  private Provider<AboutRepository> aboutRepositoryProvider;

  /**
   * AuthApi built on the plain Retrofit and handed to the auth interceptor; authApiProvider is a
   * second, separately cached AuthApi built on the alternate Retrofit.
   */
  private Provider<AuthApi> accountApiProvider;

  private Provider<TokenDao> tokenDaoProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<AuthInterceptor> bindAuthInterceptorProvider;

  /**
   * Client built from both the language and the auth interceptor; it backs
   * provideRetrofitAltProvider and so every API created from that Retrofit.
   */
  private Provider<OkHttpClient> bindAlternateOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitAltProvider;

  private Provider<AuthApi> authApiProvider;

  private Provider<CountryDao> countryDaoProvider;

  private Provider<AuthRepository2> authRepository2Provider;

  private Provider<BannerApi> bannerApiProvider;

  private Provider<BannerRepository> bannerRepositoryProvider;

  private Provider<ContactUsApi> provideContactUsApiProvider;

  private Provider<ContactUsRepository> contactUsRepositoryProvider;

  private Provider<CountryApi> countryApiProvider;

  private Provider<TransactionDao> transactionDaoProvider;

  private Provider<ProductDao> productDaoProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<DenominationApi> provideDenominationApiProvider;

  private Provider<DenominationRepository> denominationRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LookupDescriptionApi> provideLookupApiProvider;

  private Provider<LookUpRepository> lookUpRepositoryProvider;

  private Provider<PageApi> providePageApiProvider;

  private Provider<PageRepository> pageRepositoryProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<DynamicFieldDao> dynamicFieldDaoProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<ProductApi> provideProductApiProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<ProductReorderApi> provideReorderApiProvider;

  private Provider<ReorderRepository> reorderRepositoryProvider;

  private Provider<SupportApi> supportApiProvider;

  private Provider<SupportRepository> supportRepositoryProvider;

  private Provider<UserApi> provideApiServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so components come only from factory(); every provider field is assigned in
   * initialize before the constructor returns.
   */
  private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  /**
   * Each create() through the returned factory makes a new component with its own providers, so
   * cached objects such as the database or Retrofit are shared within one component but not across
   * components.
   */
  public static AppComponent.Factory factory() {
    return new FactoryImpl();
  }

  /**
   * Order matters: each factory receives the field values as they stand at that moment, so a
   * provider must be assigned before any later line passes it on. Moving the
   * provideRetrofitProvider assignment below the API providers, for example, would hand them null.
   * DoubleCheck calls its factory's get() only on the first request, so this method wires
   * providers without asking any of them for a value.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {

    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Cached Context, built from AppModule and the Application; it is the input for Resources,
    // preferences, the app-update manager and the database.
    this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam, applicationProvider));

    this.provideResourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModuleParam, provideContextProvider));

    this.gsonProvider = DoubleCheck.provider(GsonFactory.create());

    this.prefsStoreProvider = DoubleCheck.provider(PrefManagerProviderFactory.create(provideContextProvider));

    // The locale manager takes the Application and the cached PrefsStore, so it works with the
    // same preferences object that getPreferences returns.
    this.appLocaleManagerProvider =
        DoubleCheck.provider(PrefsFactory.create(applicationProvider, prefsStoreProvider));

    this.remoteConfigManagerProvider = DoubleCheck.provider(RemoteConfigManagerProviderFactory.create());

    // not cached: a new instance is built for every request
    this.appUpdateManagerProvider = AppUpdateManagerProviderFactory.create(provideContextProvider);

    // The cached InAppUpdateManager combines the uncached AppUpdateManager provider with an
    // executor provider from MainExecutorProviderFactory, which is created inline and kept in no
    // field.
    this.bindAppUpdateServiceProvider = 
            DoubleCheck.provider(AppUpdateServiceProviderFactory.create(appUpdateManagerProvider, MainExecutorProviderFactory.create()));

    this.provideBaseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create());

    this.providewalletCodesDbProvider = DoubleCheck.provider(WalletCodesDbFactory.create(provideContextProvider));

    this.languageDaoProvider = DoubleCheck.provider(LanguageDaoFactory.create(providewalletCodesDbProvider));

    // The language interceptor reads the shared language DAO and goes into both HTTP clients.
    this.bindLanguageInterceptorProvider =
        DoubleCheck.provider(LanguageApiProviderFactory.create(languageDaoProvider));

    this.bindOkHttpClientProvider =
        DoubleCheck.provider(RepositoryFactory.create(bindLanguageInterceptorProvider));

    // Plain Retrofit built from the base URL, the shared Gson and the language-only client. Most
    // APIs below come from it; the AuthApi used by repositories, BannerApi, PaymentApi and UserApi
    // come from the alternate one.
    this.provideRetrofitProvider =
            DoubleCheck.provider(RetrofitProviderFactory.create(provideBaseUrlProvider, gsonProvider, bindOkHttpClientProvider));

    this.provideTransactionApiProvider =
        DoubleCheck.provider(TransactionApiProviderFactory.create(provideRetrofitProvider));

    this.transactionRepositoryProvider =
        DoubleCheck.provider(ClientFactory.create(provideTransactionApiProvider, prefsStoreProvider));

    this.lookupDescriptionApiProvider =
        DoubleCheck.provider(AboutApiFactory.create(provideRetrofitProvider));

    this.aboutRepositoryProvider =
        DoubleCheck.provider(AboutUseCaseProviderFactory.create(lookupDescriptionApiProvider));

    this.accountApiProvider =
        DoubleCheck.provider(AccountApiProviderFactory.create(provideRetrofitProvider));

    this.tokenDaoProvider = DoubleCheck.provider(TokenDaoFactory.create(providewalletCodesDbProvider));

    this.userDaoProvider = DoubleCheck.provider(UserDaoFactory.create(providewalletCodesDbProvider));

    // The auth interceptor needs three DAOs, Gson and an AuthApi, and it takes accountApiProvider,
    // which is built on the plain Retrofit. Passing authApiProvider here instead would make the
    // interceptor depend on the alternate client, which itself depends on the interceptor, forming
    // a cycle.
    this.bindAuthInterceptorProvider = 
            DoubleCheck.provider(AccountRepositoryFactory.create(languageDaoProvider, accountApiProvider, tokenDaoProvider, userDaoProvider, gsonProvider));

    this.bindAlternateOkHttpClientProvider =
        DoubleCheck.provider(CombinedRepositoryFactory.create(bindLanguageInterceptorProvider, bindAuthInterceptorProvider));

    // Alternate Retrofit with the same base URL and Gson as the plain one; its client adds the
    // auth interceptor.
    this.provideRetrofitAltProvider =
            DoubleCheck.provider(RetrofitAltProviderFactory.create(provideBaseUrlProvider, gsonProvider, bindAlternateOkHttpClientProvider));

    this.authApiProvider =
        DoubleCheck.provider(AuthApiFactory.create(provideRetrofitAltProvider));

    this.countryDaoProvider = DoubleCheck.provider(AccountDaoFactory.create(providewalletCodesDbProvider));

    // AuthRepository2 combines the authenticated AuthApi with preferences and four DAOs; its token
    // and user DAOs are the same cached instances the auth interceptor uses.
    this.authRepository2Provider =
        DoubleCheck.provider(AuthUseCaseProviderFactory.create(authApiProvider, prefsStoreProvider, userDaoProvider, languageDaoProvider, countryDaoProvider, tokenDaoProvider));

    this.bannerApiProvider =
        DoubleCheck.provider(BannerApiFactory.create(provideRetrofitAltProvider));

    this.bannerRepositoryProvider =
        DoubleCheck.provider(BannerUseCaseProviderFactory.create(bannerApiProvider));

    this.provideContactUsApiProvider =
        DoubleCheck.provider(ContactUsApiFactory.create(provideRetrofitProvider));

    this.contactUsRepositoryProvider =
        DoubleCheck.provider(ContactUsUseCaseProviderFactory.create(provideContactUsApiProvider, countryDaoProvider, languageDaoProvider));

    this.countryApiProvider =
        DoubleCheck.provider(CountryApiProviderFactory.create(provideRetrofitProvider));

    this.transactionDaoProvider = DoubleCheck.provider(WalletCodesDaoFactory.create(providewalletCodesDbProvider));

    this.productDaoProvider = DoubleCheck.provider(CardDaoFactory.create(providewalletCodesDbProvider));

    this.countryRepositoryProvider =
        DoubleCheck.provider(CountryUseCaseProviderFactory.create(countryApiProvider, countryDaoProvider, languageDaoProvider, prefsStoreProvider, remoteConfigManagerProvider, transactionDaoProvider, productDaoProvider));

    this.provideDenominationApiProvider =
        DoubleCheck.provider(DenominationApiProviderFactory.create(provideRetrofitProvider));

    this.denominationRepositoryProvider =
        DoubleCheck.provider(DenominationUseCaseProviderFactory.create(provideDenominationApiProvider, remoteConfigManagerProvider));

    // AuthRepository reads authApiProvider too, so it shares one authenticated AuthApi instance
    // with AuthRepository2 and UserRepository.
    this.authRepositoryProvider =
        DoubleCheck.provider(RepositoryFactory2.create(authApiProvider, languageDaoProvider));

    this.provideLookupApiProvider =
        DoubleCheck.provider(LookUpApiProviderFactory.create(provideRetrofitProvider));

    this.lookUpRepositoryProvider =
        DoubleCheck.provider(ModelFactory.create(provideLookupApiProvider));

    this.providePageApiProvider =
        DoubleCheck.provider(PageApiProviderFactory.create(provideRetrofitProvider));

    this.pageRepositoryProvider =
        DoubleCheck.provider(UseCaseFactory.create(providePageApiProvider));

    // Go by the field types: PaymentApi comes from ProductApiProviderFactory on the alternate
    // Retrofit, while ProductApi comes from ProductApiProviderFactoryAlt on the plain one.
    this.paymentApiProvider =
        DoubleCheck.provider(ProductApiProviderFactory.create(provideRetrofitAltProvider));

    this.dynamicFieldDaoProvider = DoubleCheck.provider(CodeDaoFactory.create(providewalletCodesDbProvider));

    this.paymentRepositoryProvider =
        DoubleCheck.provider(ViewModelFactory.create(paymentApiProvider, languageDaoProvider, countryDaoProvider, prefsStoreProvider, dynamicFieldDaoProvider));

    this.provideProductApiProvider =
        DoubleCheck.provider(ProductApiProviderFactoryAlt.create(provideRetrofitProvider));

    this.productRepositoryProvider =
        DoubleCheck.provider(StoreFactory.create(productDaoProvider, provideProductApiProvider, remoteConfigManagerProvider));

    this.provideReorderApiProvider =
        DoubleCheck.provider(ReorderApiProviderFactory.create(provideRetrofitProvider));

    // The reorder repository takes two APIs and shares the cached DenominationApi instance with
    // the denomination repository.
    this.reorderRepositoryProvider =
        DoubleCheck.provider(SessionFactory.create(provideReorderApiProvider, provideDenominationApiProvider));

    this.supportApiProvider =
        DoubleCheck.provider(SupportApiProviderFactory.create(provideRetrofitProvider));

    this.supportRepositoryProvider =
        DoubleCheck.provider(ConfigFactory.create(supportApiProvider));

    this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(provideRetrofitAltProvider));

    // UserRepository takes the UserApi and the authenticated AuthApi, both on the alternate
    // Retrofit, plus five DAOs.
    this.userRepositoryProvider =
        DoubleCheck.provider(ScreenFactory.create(provideApiServiceProvider, authApiProvider, userDaoProvider, tokenDaoProvider, languageDaoProvider, transactionDaoProvider, dynamicFieldDaoProvider));
  }

  /**
   * Every getter reads a DoubleCheck provider, so the first call builds the object and later calls
   * return the same instance.
   */
  @Override
  public BannerRepository getTokenStore() {
    return bannerRepositoryProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public AboutRepository getSettingsStore() {
    return aboutRepositoryProvider.get();
  }

  @Override
  public RemoteConfigManager getGson() {
    return remoteConfigManagerProvider.get();
  }

  @Override
  public UserRepository getSessionStore() {
    return userRepositoryProvider.get();
  }

  @Override
  public LookUpRepository getDatabaseHelper() {
    return lookUpRepositoryProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public InAppUpdateManager getNetworkClient() {
    return bindAppUpdateServiceProvider.get();
  }

  @Override
  public AppLocaleManager getCryptoStore() {
    return appLocaleManagerProvider.get();
  }

  @Override
  public AuthRepository getCodeRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public CountryRepository getViewModelFactory() {
    return countryRepositoryProvider.get();
  }

  @Override
  public PaymentRepository getWalletUseCase() {
    return paymentRepositoryProvider.get();
  }

  @Override
  public PrefsStore getPreferences() {
    return prefsStoreProvider.get();
  }

  @Override
  public SupportRepository getCodeMapper() {
    return supportRepositoryProvider.get();
  }

  @Override
  public Gson getGsonInstance() {
    return gsonProvider.get();
  }

  @Override
  public PageRepository getAnalyticsStore() {
    return pageRepositoryProvider.get();
  }

  @Override
  public DenominationRepository getSdkClient() {
    return denominationRepositoryProvider.get();
  }

  @Override
  public ReorderRepository getNotificationStore() {
    return reorderRepositoryProvider.get();
  }

  @Override
  public ContactUsRepository getLogger() {
    return contactUsRepositoryProvider.get();
  }

  @Override
  public ProductRepository getClock() {
    return productRepositoryProvider.get();
  }

  @Override
  public TransactionRepository getTaskRunner() {
    return transactionRepositoryProvider.get();
  }

  @Override
  public AuthRepository2 getAppState() {
    return authRepository2Provider.get();
  }

  /**
   * Builds a fresh AppModule for each component it creates.
   */
  private static final class FactoryImpl implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      // A null Application throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(application);
      return new AppComponentImpl(new AppModule(), application);
    }
  }
}
