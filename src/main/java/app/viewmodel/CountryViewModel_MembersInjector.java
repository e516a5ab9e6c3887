/*
 * Assigns the given repository to the public countryRepository field of a CountryViewModel4,
 * without any null check.
 */
package app.viewmodel;

import app.repository.CountryRepository;


public final class CountryViewModel_MembersInjector {
    public static void injectCountryRepository(CountryViewModel4 countryViewModel, CountryRepository countryRepository) {
        countryViewModel.countryRepository = countryRepository;
    }
}
