/*
 * Sets fields on view models the caller has already constructed, pulling each dependency from the
 * AppComponent fixed at creation. Each public method forwards to a private helper. The helper
 * first gives the base class a disposable container through BaseViewModelMembersInjector, then
 * sets the type's own fields through that type's injector class. Component getters are called
 * again on every injection, so nothing is cached here. Instances exist only through
 * factory().create, which rejects a null component.
 */
package app.injector;

import app.base.BaseViewModelMembersInjector;
import app.di2.AppComponent;
import app.viewmodel.AboutUsViewModel;
import app.viewmodel.AboutUsViewModel_MembersInjector;
import app.viewmodel.CheckoutViewModel;
import app.viewmodel.CheckoutViewModelInjector;
import app.viewmodel.ContactUsViewModel;
import app.viewmodel.ContactUsViewModel_MembersInjector;
import app.viewmodel.CountryViewModel;
import app.viewmodel.ChangeCountryViewModel;
import app.viewmodel.ChangeLanguageViewModel;
import app.viewmodel.CountryViewModel4;
import app.viewmodel.ChangeCountryViewModelInjector;
import app.viewmodel.ChangeLanguageViewModelInjector;
import app.viewmodel.CountryViewModel_MembersInjector;
import app.viewmodel.DenominationViewModel;
import app.viewmodel.DenominationViewModelInjector;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.ForgotPasswordViewModelInjector;
import app.viewmodel.MainActivityInjector;
import app.viewmodel.MainViewModel;
import app.viewmodel.MainViewModelInjector;
import app.viewmodel.PageViewModel;
import app.viewmodel.PageViewModelInjector;
import app.viewmodel.PointsViewModel;
import app.viewmodel.PaymentViewModel2;
import app.viewmodel.PaymentViewModel3;
import app.viewmodel.PaymentViewModelInjector2;
import app.viewmodel.PointsViewModel_MembersInjector;
import app.viewmodel.RegistrationViewModel;
import app.viewmodel.RegistrationViewModelInjector;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.SettingsViewModelInjector;
import app.viewmodel.SetupViewModelInjector;
import app.viewmodel.SignInViewModel;
import app.viewmodel.SignInViewModelInjector;
import app.viewmodel.SupportViewModel;
import app.viewmodel.SupportViewModelInjector;

import dagger.internal.Preconditions;

import modules.CompositeDisposableFactory;

/**
 * Fills the view models' fields from the app component; each one also gets a fresh disposable container.
 */
public final class ObjectInjectorImpl implements ObjectInjector {
  /**
   * Final and assigned only by the constructor, which Factory.create reaches after its null check,
   * so every helper can read it without a null test.
   */
  private final AppComponent appComponent;

  /**
   * Performs no null check of its own, because Factory.create does it before calling here.
   */
  private ObjectInjectorImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  /**
   * Returns a new stateless Factory on each call, and any of them builds an equivalent injector
   * for a given component.
   */
  public static ObjectInjector.Factory factory() {
    return new Factory();
  }

  /**
   * The public overrides only forward to the private helpers. Each helper returns the same object
   * it was given, so dropping the return value loses nothing.
   */
  @Override
  public void injectCheckoutViewModel(CheckoutViewModel parameter) {
    injectCheckoutViewModelMembers(parameter);
  }

  @Override
  public void injectPointsViewModel(PointsViewModel parameter) {
    injectPointsViewModelMembers(parameter);
  }

  @Override
  public void injectAboutUsViewModel(AboutUsViewModel parameter) {
    injectAboutUsViewModelMembers(parameter);
  }

  @Override
  public void injectCountryViewModel(CountryViewModel parameter) {
    injectCountryViewModelMembers(parameter);
  }

  @Override
  public void injectSettingsViewModel(SettingsViewModel parameter) {
    injectSettingsViewModelMembers(parameter);
  }

  @Override
  public void injectDenominationViewModel(DenominationViewModel parameter) {
    injectDenominationViewModelMembers(parameter);
  }

  @Override
  public void injectRegistrationViewModel(RegistrationViewModel parameter) {
    injectRegistrationViewModelMembers(parameter);
  }

  @Override
  public void injectChangeCountryViewModel(ChangeCountryViewModel parameter) {
    injectChangeCountryViewModelMembers(parameter);
  }

  @Override
  public void injectSignInViewModel(SignInViewModel parameter) {
    injectSignInViewModelMembers(parameter);
  }

  @Override
  public void injectSupportViewModel(SupportViewModel parameter) {
    injectSupportViewModelMembers(parameter);
  }

  @Override
  public void injectPaymentViewModel3(PaymentViewModel3 parameter) {
    injectPaymentViewModel3Members(parameter);
  }

  @Override
  public void injectCountryViewModel4(CountryViewModel4 parameter) {
    injectCountryViewModel4Members(parameter);
  }

  @Override
  public void injectPageViewModel(PageViewModel parameter) {
    injectPageViewModelMembers(parameter);
  }

  @Override
  public void injectForgotPasswordViewModel(ForgotPasswordViewModel parameter) {
    injectForgotPasswordViewModelMembers(parameter);
  }

  @Override
  public void injectContactUsViewModel(ContactUsViewModel parameter) {
    injectContactUsViewModelMembers(parameter);
  }

  @Override
  public void injectChangeLanguageViewModel(ChangeLanguageViewModel parameter) {
    injectChangeLanguageViewModelMembers(parameter);
  }

  @Override
  public void injectPaymentViewModel2(PaymentViewModel2 parameter) {
    injectPaymentViewModel2Members(parameter);
  }

  @Override
  public void injectMainViewModel(MainViewModel parameter) {
    injectMainViewModelMembers(parameter);
  }

  /**
   * Sets five fields. The product repository slot is filled from getClock(), the same getter that
   * fills that slot for CountryViewModel, PaymentViewModel3 and MainViewModel, while
   * getTaskRunner() is used only here.
   */
  private CheckoutViewModel injectCheckoutViewModelMembers(CheckoutViewModel instance) {
    // The base container is set before any component getter is checked. If a later
    // checkNotNullFromComponent throws NullPointerException, the view model keeps the container
    // and the earlier fields, and the later ones stay unset.
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    CheckoutViewModelInjector.injectTransactionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getTaskRunner()));
    CheckoutViewModelInjector.injectProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
    // getSessionStore() also feeds PointsViewModel, CountryViewModel, SettingsViewModel,
    // PaymentViewModel3 and MainViewModel. Whether they share one object is decided by the
    // component.
    CheckoutViewModelInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    // getPreferences() also fills the pref manager of SettingsViewModel, PaymentViewModel3 and
    // MainViewModel.
    CheckoutViewModelInjector.injectPrefManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    return instance;
  }

  private PointsViewModel injectPointsViewModelMembers(PointsViewModel instance) {
    // PointsViewModel is filled through PointsViewModel_MembersInjector's setters, so changes
    // to that class affect this type. PaymentViewModel2 uses a different injector class, so keep
    // each method paired with its own.
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getWalletUseCase() is the payment repository for three types: this one, PaymentViewModel3
    // and PaymentViewModel2.
    PointsViewModel_MembersInjector.injectPaymentRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getWalletUseCase()));
    PointsViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    return instance;
  }

  private AboutUsViewModel injectAboutUsViewModelMembers(AboutUsViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getSettingsStore() is used by no other view model in this class.
    AboutUsViewModel_MembersInjector.injectAboutUsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettingsStore()));
    return instance;
  }

  /**
   * CountryViewModel is filled by SetupViewModelInjector, not by CountryViewModel_MembersInjector,
   * which serves CountryViewModel4. Its five fields must therefore be edited there.
   */
  private CountryViewModel injectCountryViewModelMembers(CountryViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    SetupViewModelInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    SetupViewModelInjector.injectProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
    // getSdkClient() is the denomination repository here and in PaymentViewModel3 and
    // MainViewModel.
    SetupViewModelInjector.injectDenominationRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSdkClient()));
    // Only this view model receives getResources() in this class.
    SetupViewModelInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.getResources()));
    SetupViewModelInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    return instance;
  }

  /**
   * Settings, Denomination, Registration, SignIn and ForgotPassword injectors expose set-prefixed
   * methods, while the rest use inject-prefixed ones. Match the prefix of the injector class when
   * adding a field. Here getViewModelFactory() fills the config repository slot rather than a
   * country slot.
   */
  private SettingsViewModel injectSettingsViewModelMembers(SettingsViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    SettingsViewModelInjector.setUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    SettingsViewModelInjector.setConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    SettingsViewModelInjector.setPrefManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    return instance;
  }

  private DenominationViewModel injectDenominationViewModelMembers(DenominationViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getNotificationStore() fills the reorder repository slot and is read by no other helper
    // here.
    DenominationViewModelInjector.setReorderRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getNotificationStore()));
    return instance;
  }

  private RegistrationViewModel injectRegistrationViewModelMembers(RegistrationViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getAppState() is the auth repository here, in SignInViewModel and in PaymentViewModel3.
    // Sharing among them depends on the component.
    RegistrationViewModelInjector.setAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppState()));
    return instance;
  }

  private ChangeCountryViewModel injectChangeCountryViewModelMembers(ChangeCountryViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // This view model receives a single field.
    ChangeCountryViewModelInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    return instance;
  }

  private SignInViewModel injectSignInViewModelMembers(SignInViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    SignInViewModelInjector.setAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppState()));
    return instance;
  }

  private SupportViewModel injectSupportViewModelMembers(SupportViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getCodeMapper() fills the support repository slot and appears nowhere else in this class.
    SupportViewModelInjector.injectSupportRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getCodeMapper()));
    return instance;
  }

  /**
   * PaymentViewModel3 is filled through the class named MainActivityInjector, not
   * MainViewModelInjector. It takes the widest set here, nine fields, and any null getter among
   * them stops injection at that point.
   */
  private PaymentViewModel3 injectPaymentViewModel3Members(PaymentViewModel3 instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    MainActivityInjector.injectPaymentRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getWalletUseCase()));
    MainActivityInjector.injectProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
    MainActivityInjector.injectDenominationRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSdkClient()));
    MainActivityInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    MainActivityInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppState()));
    MainActivityInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    // getDatabaseHelper() fills the lookup repository slot and is used only by this view model.
    MainActivityInjector.injectLookUpRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getDatabaseHelper()));
    MainActivityInjector.injectPrefManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    // The remote config manager slot receives getGson(), the only use of that getter in this
    // class.
    MainActivityInjector.injectRemoteConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    return instance;
  }

  private CountryViewModel4 injectCountryViewModel4Members(CountryViewModel4 instance) {
    // CountryViewModel4 uses CountryViewModel_MembersInjector, while ChangeCountryViewModel and
    // ChangeLanguageViewModel each use another injector class. All three take
    // getViewModelFactory() as the country repository.
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    CountryViewModel_MembersInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    return instance;
  }

  private PageViewModel injectPageViewModelMembers(PageViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getAnalyticsStore() fills the page repository slot and is read only here.
    PageViewModelInjector.injectPageRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsStore()));
    return instance;
  }

  private ForgotPasswordViewModel injectForgotPasswordViewModelMembers(ForgotPasswordViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getCodeRepository() fills the forget-password repository slot, and no other helper uses it.
    ForgotPasswordViewModelInjector.setForgetPasswordRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getCodeRepository()));
    return instance;
  }

  private ContactUsViewModel injectContactUsViewModelMembers(ContactUsViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getLogger() fills the contact-us repository slot and appears only here.
    ContactUsViewModel_MembersInjector.injectContactUsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getLogger()));
    return instance;
  }

  private ChangeLanguageViewModel injectChangeLanguageViewModelMembers(ChangeLanguageViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // This is the same country repository source as ChangeCountryViewModel, set through a separate
    // injector class.
    ChangeLanguageViewModelInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    return instance;
  }

  /**
   * PaymentViewModel2 uses PaymentViewModelInjector2 and takes only the payment repository, unlike
   * the nine-field PaymentViewModel3.
   */
  private PaymentViewModel2 injectPaymentViewModel2Members(PaymentViewModel2 instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    PaymentViewModelInjector2.injectPaymentRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getWalletUseCase()));
    return instance;
  }

  /**
   * Sets six fields through MainViewModelInjector. Most of them reuse getters shared with
   * PaymentViewModel3, except the banner repository.
   */
  private MainViewModel injectMainViewModelMembers(MainViewModel instance) {
    BaseViewModelMembersInjector.injectCompositeDisposable(instance, CompositeDisposableFactory.createCompositeDisposable());
    // getTokenStore() fills the banner slot and is used by no other view model here.
    MainViewModelInjector.injectBannerRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getTokenStore()));
    MainViewModelInjector.injectDenominationRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSdkClient()));
    MainViewModelInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()));
    MainViewModelInjector.injectCountryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
    MainViewModelInjector.injectProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
    MainViewModelInjector.injectPrefManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    return instance;
  }

  /**
   * Stateless. create checks the component before construction, so a null component fails here
   * with NullPointerException rather than later inside an inject call.
   */
  private static final class Factory implements ObjectInjector.Factory {
    @Override
    public ObjectInjector create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new ObjectInjectorImpl(appComponent);
    }
  }
}
