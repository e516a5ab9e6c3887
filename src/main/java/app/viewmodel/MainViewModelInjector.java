/*
 * Each static method writes one public repository or settings field of MainViewModel directly,
 * with no check. MainViewModel's request methods read these fields without a null guard, so a
 * field left unset fails with a NullPointerException the first time a method that uses it runs.
 */
package app.viewmodel;

import app.repository.BannerRepository;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;

public final class MainViewModelInjector {
    public static void injectBannerRepository(MainViewModel inst, BannerRepository bannerRepository) {
        inst.bannerRepository = bannerRepository;
    }

    public static void injectDenominationRepository(MainViewModel inst, DenominationRepository denominationRepository) {
        inst.denominationRepository = denominationRepository;
    }

    /**
     * Used for the account request and for both the server and cached transaction lists.
     */
    public static void injectUserRepository(MainViewModel inst, UserRepository userRepository) {
        inst.userRepository = userRepository;
    }

    public static void injectCountryRepository(MainViewModel inst, CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }

    public static void injectProductRepository(MainViewModel inst, ProductRepository productRepository) {
        inst.productRepository = productRepository;
    }

    /**
     * Holds the last pop-up time that isCacheExpired reads and saveLastRefreshTime writes.
     */
    public static void injectPrefManager(MainViewModel inst, PrefsStore prefManager) {
        inst.prefManager = prefManager;
    }
}
