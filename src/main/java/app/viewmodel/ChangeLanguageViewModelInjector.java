/*
 * Assigns a CountryRepository to a ChangeLanguageViewModel's public field, which
 * getCountryRepository requires to be non-null.
 */
package app.viewmodel;

import app.repository.CountryRepository;

public final class ChangeLanguageViewModelInjector {

    public static void injectCountryRepository(final ChangeLanguageViewModel inst, final CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }
}
