package app.viewmodel;

import app.repository.CountryRepository;

public final class CountryViewModelInjector {
    public static void injectCountryRepository(CountryViewModel2 inst, CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }
}
