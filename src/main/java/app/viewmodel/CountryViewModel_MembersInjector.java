package app.viewmodel;

import app.repository.CountryRepository;

import dh.MembersInjector;

/**
 * Plain field write with no null check. A null leaves getCountryRepository throwing.
 */
public final class CountryViewModel_MembersInjector implements MembersInjector<CountryViewModel> {
    public static void injectCountryRepository(CountryViewModel countryViewModel, CountryRepository countryRepository) {
        countryViewModel.countryRepository = countryRepository;
    }
}
