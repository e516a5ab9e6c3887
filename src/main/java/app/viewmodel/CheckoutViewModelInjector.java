/*
 * Static setters for the four public dependency fields of a CheckoutViewModel, whose getters throw
 * while their field is null.
 */
package app.viewmodel;

import app.repository.ProductRepository;
import app.repository.TransactionRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;

public final class CheckoutViewModelInjector {

    public static void injectPrefManager(final CheckoutViewModel inst, final PrefsStore prefsStore) {
        inst.prefManager = prefsStore;
    }

    public static void injectProductRepository(final CheckoutViewModel inst, final ProductRepository productRepository) {
        inst.productRepository = productRepository;
    }

    public static void injectTransactionRepository(final CheckoutViewModel inst, final TransactionRepository transactionRepository) {
        inst.transactionRepository = transactionRepository;
    }

    /**
     * Must be set before the CheckoutViewModel constructor reaches watchTransactionUpdates, which
     * reads userRepository.
     */
    public static void injectUserRepository(final CheckoutViewModel inst, final UserRepository userRepository) {
        inst.userRepository = userRepository;
    }
}
