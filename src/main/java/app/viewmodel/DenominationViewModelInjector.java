/*
 * Writes DenominationViewModel's public reorderRepository field directly, with no null check.
 */
package app.viewmodel;

import app.repository.ReorderRepository;

public final class DenominationViewModelInjector {
    public static void setReorderRepository(DenominationViewModel inst, ReorderRepository reorderRepository) {
        inst.reorderRepository = reorderRepository;
    }
}
