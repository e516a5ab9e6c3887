package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Country;
import app.repository.CountryRepository;

import java.util.List;

import resource.Resource;

/** The change-country screen: the countries, and choosing one (its languages are loaded). */
public final class ChangeCountryViewModel extends BaseViewModel {
    public CountryRepository countryRepository;

    private final MutableLiveData<Resource<List<Country>>> countriesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> selectedCountryLiveData = new MutableLiveData<>();

    public ChangeCountryViewModel() {
        ServiceLocatorKt.provideRepository().injectChangeCountryViewModel(this);
    }

    public MutableLiveData<Resource<List<Country>>> getCountriesLiveData() {
        return countriesLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getSelectedCountryLiveData() {
        return selectedCountryLiveData;
    }

    public boolean loadCountries() {
        return getCompositeDisposable().add(subscribeFlowable(countryRepository.loadCountries(), countriesLiveData, null));
    }

    /** Marks the country selected and stores its languages; Success(true) once done. */
    public boolean selectCountry(Country country) {
        return getCompositeDisposable().add(subscribeCompletable(
                countryRepository.removeCountry(country.getId()).andThen(countryRepository.selectCountry(country)),
                selectedCountryLiveData));
    }
}
