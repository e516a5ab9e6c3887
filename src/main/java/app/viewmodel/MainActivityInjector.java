/*
 * Static setters that fill nine public dependency fields of a PaymentViewModel3, one setter per
 * field, each storing the passed object without a check, so a null argument leaves that field
 * null.
 */
package app.viewmodel;

import app.repository.AuthRepository2;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.LookUpRepository;
import app.repository.PaymentRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;
import network.RemoteConfigManager;

/**
 * Holds only static methods; since each writes a distinct field, calling them in any order gives
 * the same end state.
 */
public final class MainActivityInjector {

    public static void injectAuthRepository(final PaymentViewModel3 inst, final AuthRepository2 authRepository) {
        inst.authRepository = authRepository;
    }

    public static void injectCountryRepository(final PaymentViewModel3 inst, final CountryRepository countryRepository) {
        inst.countryRepository = countryRepository;
    }

    public static void injectDenominationRepository(final PaymentViewModel3 inst, final DenominationRepository denominationRepository) {
        inst.denominationRepository = denominationRepository;
    }

    public static void injectLookUpRepository(final PaymentViewModel3 inst, final LookUpRepository lookUpRepository) {
        inst.lookUpRepository = lookUpRepository;
    }

    public static void injectPaymentRepository(final PaymentViewModel3 inst, final PaymentRepository paymentRepository) {
        inst.paymentRepository = paymentRepository;
    }

    /**
     * Takes a PrefsStore, the same preference type that
     * CheckoutViewModelInjector.injectPrefManager assigns to CheckoutViewModel.
     */
    public static void injectPrefManager(final PaymentViewModel3 inst, final PrefsStore prefsStore) {
        inst.prefManager = prefsStore;
    }

    public static void injectProductRepository(final PaymentViewModel3 inst, final ProductRepository productRepository) {
        inst.productRepository = productRepository;
    }

    /**
     * The only setter whose type comes from the network package rather than app.repository or
     * app.settings.
     */
    public static void injectRemoteConfigManager(final PaymentViewModel3 inst, final RemoteConfigManager remoteConfigManager) {
        inst.remoteConfigManager = remoteConfigManager;
    }

    public static void injectUserRepository(final PaymentViewModel3 inst, final UserRepository userRepository) {
        inst.userRepository = userRepository;
    }
}
