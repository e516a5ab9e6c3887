/*
 * Assigns SupportViewModel's repository; loadSupport and loadSupportFile throw through
 * getSupportRepository while it is null.
 */
package app.viewmodel;

import app.repository.SupportRepository;

public final class SupportViewModelInjector {

    public static void injectSupportRepository(final SupportViewModel inst, final SupportRepository supportRepository) {
        inst.supportRepository = supportRepository;
    }
}
