package app.viewmodel;

import app.repository.CountryRepository;

public final class ChangeCountryViewModelInjector {
    public static void injectCountryRepository(ChangeCountryViewModel inst, CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }
}
