/*
 * Drives a country and language picker. loadCountries streams countries from CountryRepository
 * into countriesLiveData, keeps a successful list in the countries field, and then starts
 * fetchLanguages. Language lists from fetchLanguages and from fetchCountryDetail both land in the
 * one languagesLiveData, so observers see whichever wrote last. selectCountry looks a country up
 * by name in the stored list and acts on its id, so it only does anything after a successful
 * country load. Both selections report a Resource<Boolean> on their own LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Country;
import app.model.Language;
import app.repository.CountryRepository;

import resource.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryViewModel4 extends BaseViewModel {

    /**
     * Starts as an empty list, so findCountry returns null and selectCountry does nothing until a
     * country load succeeds.
     */
    private List<Country> countries;
    public CountryRepository countryRepository;

    private final Lazy countrySelectedLiveData;

    private final Lazy countriesLiveData;
    private final Lazy languageSelectedLiveData;
    private final Lazy languagesLiveData;

    /**
     * Changed only through setLanguages. Language results from the repository go to
     * languagesLiveData, not here.
     */
    private List<Language> languages;

    public CountryViewModel4() {
        ServiceLocatorKt.provideRepository().injectCountryViewModel4(this);
        this.countriesLiveData = LazyKt.lazy(CountriesLiveDataFactory.INSTANCE);
        this.languagesLiveData = LazyKt.lazy(LanguagesLiveDataFactory.INSTANCE);
        this.countrySelectedLiveData = LazyKt.lazy(CountrySelectedLiveDataFactory.INSTANCE);
        this.languageSelectedLiveData = LazyKt.lazy(LanguageSelectedLiveDataFactory.INSTANCE);
        this.countries = new ArrayList();
        this.languages = new ArrayList();
    }

    /**
     * Linear scan that returns the first country whose name equals str exactly, case included. For
     * countries named A and B, looking up "B" returns the second and "b" returns null.
     */
    private final Country findCountry(String str) {
        for (Country next : getCountries()) {
            if (Intrinsics.areEqual(next.getName(), str)) {
                return next;
            }
        }
        return null;
    }

    public final boolean loadCountries() {
        // Keeps the loaded countries, then fetches the languages
        final class CountriesResultCallback extends Lambda implements Function1 {
            /**
             * A non-success result, or a success with null data, keeps the previous countries, but
             * fetchLanguages still runs afterwards, so every result handled here starts a new
             * language request.
             */
            public final void onResult(Resource<? extends List<Country>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof Resource.Success) {
                    List list = (List) ((Resource.Success) it).getData();
                    if (list != null) {
                        CountryViewModel4.this.setCountries(list);
                    }
                }
                CountryViewModel4.this.fetchLanguages();
            }

            @Override
            public Object invoke(Object o) {
                onResult((Resource) o);
                return Unit.INSTANCE;
            }

            CountriesResultCallback() {
                super(1);
            }
        }
        return getCompositeDisposable().add(subscribeFlowable(getCountryRepository().loadCountries(), getCountriesLiveData(), new CountriesResultCallback()));
    }

    /**
     * Writes into the same languagesLiveData as fetchLanguages, so observers cannot tell one
     * country's languages from the full list.
     */
    public final boolean fetchCountryDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getCompositeDisposable().add(BaseViewModel.subscribeFlowable$default(this, getCountryRepository().observeLanguagesByCountryId(id), getLanguagesLiveData(), null, 2, null));
    }

    public final List<Country> getCountries() {
        return this.countries;
    }

    public final MutableLiveData<Resource<List<Country>>> getCountriesLiveData() {
        return (MutableLiveData) this.countriesLiveData.getValue();
    }

    public final CountryRepository getCountryRepository() {
        CountryRepository countryRepository2 = this.countryRepository;
        if (countryRepository2 != null) {
            return countryRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryRepository");
        return null;
    }

    public final MutableLiveData<Resource<List<Language>>> getLanguagesLiveData() {
        return (MutableLiveData) this.languagesLiveData.getValue();
    }

    public final MutableLiveData<Resource<Boolean>> getCountrySelectedLiveData() {
        return (MutableLiveData) this.countrySelectedLiveData.getValue();
    }

    public final MutableLiveData<Resource<Boolean>> getLanguageSelectedLiveData() {
        return (MutableLiveData) this.languageSelectedLiveData.getValue();
    }

    public final boolean fetchLanguages() {
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getCountryRepository().loadLanguages2(), getLanguagesLiveData(), null, 2, null));
    }

    /**
     * Stores the given list itself rather than a copy, so findCountry sees later changes the
     * caller makes to it.
     */
    public final void setCountries(List<Country> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.countries = list;
    }

    public final void setLanguages(List<Language> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.languages = list;
    }

    /**
     * An unknown name is ignored silently: no repository call is made and countrySelectedLiveData
     * gets no value. A match calls removeCountry with that country's id.
     */
    public final void selectCountry(String countryName) {
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Country findCountry = findCountry(countryName);
        if (findCountry != null) {
            getCompositeDisposable().add(subscribeCompletable(getCountryRepository().removeCountry(findCountry.getId()), getCountrySelectedLiveData()));
        }
    }

    /**
     * Unlike selectCountry, this always subscribes and returns the composite's add result.
     */
    public final boolean selectLanguage(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return getCompositeDisposable().add(subscribeCompletable(getCountryRepository().updateLanguage(lang), getLanguageSelectedLiveData()));
    }
}
