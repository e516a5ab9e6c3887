/*
 * Writes PageViewModel's public pageRepository field directly, with no null check.
 */
package app.viewmodel;

import app.repository.PageRepository;

public final class PageViewModelInjector {
    public static void injectPageRepository(PageViewModel inst, PageRepository pageRepository) {
        inst.pageRepository = pageRepository;
    }
}
