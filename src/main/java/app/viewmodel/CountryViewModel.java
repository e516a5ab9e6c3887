/*
 * Drives country selection and related catalogue loading for a screen. Each loader takes a
 * repository Single or Flowable and hands it to the base class's subscribeSingle or
 * subscribeFlowable, together with one of seven lazily created LiveData holders. It then adds the
 * subscription to the shared CompositeDisposable. In checkAndNavigate, the language-check result
 * chooses between resolving a country and fetching user transactions. retryCountryResolve chains
 * removal, reselection and a product refresh, then marks completedLiveData successful. The four
 * repository getters throw until their fields are injected.
 */
package app.viewmodel;

import android.content.res.Resources;

import app.base.BaseViewModel;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import app.di.ServiceLocatorKt;

import network.model.AccountState;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Country;
import app.model.Product;

import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;

import resource.Resource;

public final class CountryViewModel extends BaseViewModel {
  public ProductRepository productRepository;

  public CountryRepository countryRepository;

  public DenominationRepository denominationRepository;

  public UserRepository userRepository;

  public Resources resources;

  /**
   * Each holder is created by its factory on first getter access and reused afterward, so every
   * observer of a property shares one instance.
   */
  private final Lazy countriesLiveData$delegate = LazyKt.lazy(CountriesLiveDataFactory.INSTANCE);

  private final Lazy completedLiveData$delegate = LazyKt.lazy(CompletedLiveDataFactory.INSTANCE);

  private final Lazy countryCheckLiveData$delegate = LazyKt.lazy(CountryCheckLiveDataFactory.INSTANCE);

  private final Lazy userDataLiveData$delegate = LazyKt.lazy(UserDataLiveDataFactory.INSTANCE);

  private final Lazy productLiveData$delegate = LazyKt.lazy(ProductLiveDataFactory.INSTANCE);

  private final Lazy denominationsLiveData$delegate = LazyKt.lazy(DenominationsLiveDataFactory.INSTANCE);

  private final Lazy countryLiveData$delegate = LazyKt.lazy(CountryLiveDataFactory.INSTANCE);

  public final androidx.lifecycle.MutableLiveData<Resource<List<Country>>> getCountriesLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.countriesLiveData$delegate.getValue();
  }

  public final CountryRepository getCountryRepository() {
    CountryRepository countryRepository;
    countryRepository = this.countryRepository;
    // Throws UninitializedPropertyAccessException until injection sets the field; the throw null
    // after it is unreachable, and the other repository getters follow the same rule.
    if (countryRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countryRepository");
      throw null;
    }
    return countryRepository;
  }

  public final androidx.lifecycle.MutableLiveData<Resource<Country>> getCountryLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.countryLiveData$delegate.getValue();
  }

  public final DenominationRepository getDenominationRepository() {
    DenominationRepository denominationRepository;
    denominationRepository = this.denominationRepository;
    if (denominationRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("denominationRepository");
      throw null;
    }
    return denominationRepository;
  }

  public final androidx.lifecycle.MutableLiveData<Resource<List<Denomination>>> getDenominationsLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.denominationsLiveData$delegate.getValue();
  }

  public final androidx.lifecycle.MutableLiveData<Resource<AccountState>> getUserDataLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.userDataLiveData$delegate.getValue();
  }

  public final ProductRepository getProductRepository() {
    ProductRepository productRepository;
    productRepository = this.productRepository;
    if (productRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("productRepository");
      throw null;
    }
    return productRepository;
  }

  public final androidx.lifecycle.MutableLiveData<Resource<Boolean>> getCompletedLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.completedLiveData$delegate.getValue();
  }

  /**
   * Hands this instance to the object from provideRepository; the repository fields must be filled
   * before any loader runs.
   */
  public CountryViewModel() {
    ServiceLocatorKt.provideRepository().injectCountryViewModel(this);
  }

  private final boolean loadDefaultCountry() {
    // Posts the fetchCountries result into countryLiveData. CompositeDisposable.add returns false,
    // and disposes the new subscription, if the container was already disposed.
    return getCompositeDisposable().add(subscribeSingle$default(this, getCountryRepository().fetchCountries(), getCountryLiveData(), null, 2, null));
  }

  private final boolean loadDetectedCountry() {
    // Posts country metadata as an AccountState Resource into userDataLiveData.
    return getCompositeDisposable().add(subscribeSingle$default(this, getCountryRepository().getCountryMetadata(), getUserDataLiveData(), null, 2, null));
  }

  private final void resolveCountry() {
    // both operands are fixed strings, so the default country is always loaded
    if (!Intrinsics.areEqual("usa", "usa")) {
      loadDetectedCountry();
    }
    else {
      loadDefaultCountry();
    }
  }

  /**
   * Subscribes the hasLanguages Single into countryCheckLiveData and, unlike the other loaders,
   * passes NavigateAction as the success handler, so the branch runs once the Boolean arrives.
   */
  public final boolean checkAndNavigate() {
    // Function1 wrapper: super(1) records one parameter, and invoke casts its argument to
    // Resource.Success before delegating to handle.
    class CountryViewModel$checkAndNavigate$NavigateAction extends Lambda implements Function1 {
      CountryViewModel$checkAndNavigate$NavigateAction() {
        super(1);
      }

      public final void handle(Resource.Success<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getData();
        // The success payload must be non-null; checkNotNull throws NullPointerException
        // otherwise, before either branch runs.
        Intrinsics.checkNotNull(value);
        // For example, data false gives needsSelection true and calls resolveCountry; data true
        // fetches user transactions instead.
        boolean needsSelection = !((Boolean)value);
        if (needsSelection) {
          CountryViewModel.this.resolveCountry();
        }
        else {
          // Supplying an error handler, even an empty one, keeps RxJava from routing a failure to
          // its global error handler; neither handler updates any LiveData.
          CountryViewModel.this.getCompositeDisposable().add(CountryViewModel.this.getUserRepository().getUserTransactions(1).subscribe(result -> { }, error -> { }));
        }
      }

      @Override
      public Object invoke(Object obj) {
        // Returning Unit.INSTANCE satisfies Function1's Object return type for a void handler.
        this.handle((Resource.Success)obj);
        return Unit.INSTANCE;
      }
    }
    return getCompositeDisposable().add(subscribeSingle(getCountryRepository().hasLanguages(), getCountryCheckLiveData(), new CountryViewModel$checkAndNavigate$NavigateAction()));
  }

  public final androidx.lifecycle.MutableLiveData<Resource<Product>> getProductLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.productLiveData$delegate.getValue();
  }

  public final UserRepository getUserRepository() {
    UserRepository userRepository;
    userRepository = this.userRepository;
    if (userRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userRepository");
      throw null;
    }
    return userRepository;
  }

  public final boolean retryCountryResolve(Country country) {
    Intrinsics.checkNotNullParameter(country, "country");
    // The subscribe Action runs only when removeCountry completes, so reselection waits until the
    // removal has finished.
    return getCompositeDisposable().add(getCountryRepository().removeCountry(country.getId()).subscribe(() -> retryCountryResolve$lambda$1(this, country)));
  }

  private static final void retryCountryResolve$lambda$1(CountryViewModel this$0, Country country) {
    this$0.selectCountry(country);
  }

  private final boolean selectCountry(Country country) {
    // andThen subscribes to refreshProducts only after the selection Completable completes. If
    // selection fails, refreshProducts is never subscribed and completedLiveData is not set.
    return getCompositeDisposable().add(getCountryRepository().selectCountry(country).andThen(getProductRepository().refreshProducts()).subscribe(res -> selectCountry$lambda$6(this, res)));
  }

  private static final void selectCountry$lambda$6(CountryViewModel this$0, Resource res) {
    // The emitted Resource is ignored: whatever refreshProducts emits, completedLiveData gets
    // Success(TRUE). LiveData.setValue must run on the main thread.
    this$0.getCompletedLiveData().setValue(new Resource.Success<>(Boolean.TRUE));
  }

  public final androidx.lifecycle.MutableLiveData<Resource<Boolean>> getCountryCheckLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.countryCheckLiveData$delegate.getValue();
  }

  public final boolean loadCountriesByIso(String detectedIso) {
    Intrinsics.checkNotNullParameter(detectedIso, "detectedIso");
    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
    // Only detectedIso selects the countries; the stream is narrowed by take(1) before subscribing.
    io.reactivex.rxjava3.core.Flowable<Resource<List<Country>>> take = getCountryRepository().loadCountries(detectedIso).take(1L);
    Intrinsics.checkNotNullExpressionValue(take, "countryRepository.loadCo\u2026ries(detectedIso).take(1)");
    return compositeDisposable.add(subscribeFlowable$default(this, take, getCountriesLiveData(), null, 2, null));
  }

  /**
   * Default-argument bridge: bit 0 of n set means the caller omitted detectedIso, which is
   * replaced with the empty-string default. For example, n = 1 calls loadCountriesByIso(""), while
   * n = 0 passes str through; obj is ignored.
   */
  public static boolean loadCountriesByIso$default(CountryViewModel countryViewModel, String str, int n, Object obj) {
    if ((n & 0x1) != 0) {
      str = "";
    }
    return countryViewModel.loadCountriesByIso(str);
  }

  public final void loadDenominationsBySlug(String urlSlug) {
    Intrinsics.checkNotNullParameter(urlSlug, "urlSlug");
    // Passes the fixed arguments TRUE, FALSE and 1. Unlike the other loaders, it drops the boolean
    // from add.
    getCompositeDisposable().add(subscribeSingle$default(this, getDenominationRepository().getDenominations(urlSlug, Boolean.TRUE, Boolean.FALSE, 1), getDenominationsLiveData(), null, 2, null));
  }

  public final boolean loadProductBySlug(String slug) {
    Intrinsics.checkNotNullParameter(slug, "slug");
    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
    // take(1) limits the product stream to one delivery: if the repository emits twice, only the
    // first Resource reaches productLiveData and the subscription then completes.
    io.reactivex.rxjava3.core.Flowable<Resource<Product>> take = getProductRepository().getProductBySlug(slug).take(1L);
    Intrinsics.checkNotNullExpressionValue(take, "productRepository.getProductBySlug(slug).take(1)");
    return compositeDisposable.add(subscribeFlowable$default(this, take, getProductLiveData(), null, 2, null));
  }

  public final boolean detectCountry() {
    // No take here, so countryCheckLiveData receives each emission of observeHasLanguages until
    // the subscription is disposed. checkAndNavigate writes into the same holder, so both reach
    // the same observers.
    return getCompositeDisposable().add(subscribeFlowable$default(this, getCountryRepository().observeHasLanguages(), getCountryCheckLiveData(), null, 2, null));
  }
}
