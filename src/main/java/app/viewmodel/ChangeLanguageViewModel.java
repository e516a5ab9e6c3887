package app.viewmodel;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Language;
import app.repository.CountryRepository;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import resource.Resource;

import java.util.List;

/**
 * ViewModel responsible for loading and managing country [app.model.Language] payload.
 */
public final class ChangeLanguageViewModel extends BaseViewModel {
    /**
     * Public so the static injector can assign it; read it through getCountryRepository, which
     * throws while it is unassigned.
     */
    public CountryRepository countryRepository;
    private final Lazy countriesLiveData;
    private final Lazy successLiveData;

    /**
     * Creates a new country view model.
     */
    public ChangeLanguageViewModel() {
        // Injection must run first, because every repository getter below throws until its field
        // has been assigned.
        ServiceLocatorKt.provideRepository().injectChangeLanguageViewModel(this);
        // Neither holder is built here; each is created on first access. The supplier INSTANCE is
        // shared, but each invoke returns a new holder.
        this.countriesLiveData = LazyKt.lazy(CountriesSupplier.INSTANCE);
        this.successLiveData = LazyKt.lazy(LoadedFlagSupplier.INSTANCE);
    }

    /**
     * Gets the country repository.
     *
     * @return the country repository.
     */
    public final CountryRepository getCountryRepository() {
        CountryRepository countryRepository = this.countryRepository;
        if (countryRepository != null) {
            return countryRepository;
        }
        // This call always throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("countryRepository");
        return null;
    }

    /**
     * Gets the observable list of country languages.
     *
     * @return the countries live data.
     */
    public final MutableLiveData<Resource<List<Language>>> getCountriesLiveData() {
        return (MutableLiveData) this.countriesLiveData.getValue();
    }

    /**
     * Loads countries/languages for the currently selected country.
     *
     * @return true when the request was successfully enqueued.
     */
    public final boolean loadCountries() {
        // No country is passed: the repository decides which country counts as selected.
        return getCompositeDisposable().add(BaseViewModel.subscribeFlowable$default(this, getCountryRepository().observeLanguagesForSelectedCountry(), getCountriesLiveData(), null, 2, null));
    }

    /**
     * Gets the success live data.
     *
     * @return the success live data.
     */
    public final MutableLiveData<Resource<Boolean>> getSuccessLiveData() {
        return (MutableLiveData) this.successLiveData.getValue();
    }

    /**
     * Updates app language.

     */
    public final boolean selectLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        final ChangeLanguageViewModel viewModel = this;
        // Success and failure both go to the success holder: true on completion, or the error
        // wrapped as EmptyError. Observers must check the Resource type, not only the value.
        return getCompositeDisposable().add(
                getCountryRepository()
                        .updateLanguage(language)
                        .subscribe(() -> postSuccess(viewModel), e -> postError(viewModel, e))
        );
    }

    /**
     * Posts a success result to the success LiveData.

     */
    private static void postSuccess(ChangeLanguageViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getSuccessLiveData().setValue(new Resource.Success(true));
    }

    /**
     * Failure path of selectLanguage. The throwable is null-checked before it is wrapped.
     */
    private static void postError(ChangeLanguageViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData liveData = viewModel.getSuccessLiveData();
        Intrinsics.checkNotNullExpressionValue(e, "it");
        liveData.setValue(new Resource.Error.EmptyError(e));
    }
}
