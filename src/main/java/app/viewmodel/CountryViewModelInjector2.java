package app.viewmodel;

import app.repository.CountryRepository;

public final class CountryViewModelInjector2 {

    /**
     * Writes the public field directly. Until this runs, getCountryRepository throws.
     */
    public static void injectCountryRepository(final CountryViewModel3 inst, final CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }
}
