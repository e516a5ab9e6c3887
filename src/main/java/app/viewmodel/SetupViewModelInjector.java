/*
 * Hands a CountryViewModel its dependencies, with one static setter per field that writes the
 * field directly. There are four repositories (country, product, denomination, user) and the app
 * Resources. Each call replaces the field's earlier value. No setter checks its argument, so a
 * null passed in is stored as it is.
 */
package app.viewmodel;

import android.content.res.Resources;

import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;

public final class SetupViewModelInjector {
    public static void injectCountryRepository(CountryViewModel inst, CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }

    public static void injectProductRepository(CountryViewModel inst, ProductRepository productRepository) {
        inst.productRepository = productRepository;
    }

    public static void injectDenominationRepository(CountryViewModel inst, DenominationRepository denominationRepository) {
        inst.denominationRepository = denominationRepository;
    }

    public static void injectResources(CountryViewModel inst, Resources resources) {
        inst.resources = resources;
    }

    public static void injectUserRepository(CountryViewModel inst, UserRepository userRepository) {
        inst.userRepository = userRepository;
    }
}
