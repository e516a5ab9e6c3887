package app.viewmodel;

import app.repository.SupportRepository;
import dagger.MembersInjector;

public final class SupportViewModelInjector implements MembersInjector<SupportViewModel> {

    /**
     * Writes the public field directly. Until this runs, getSupportRepository throws.
     */
    public static void injectSupportRepository(final SupportViewModel inst, final SupportRepository supportRepository) {
        inst.supportRepository = supportRepository;
    }
}
