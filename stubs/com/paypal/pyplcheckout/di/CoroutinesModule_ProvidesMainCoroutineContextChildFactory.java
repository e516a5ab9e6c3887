// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.di;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutinesModule_ProvidesMainCoroutineContextChildFactory {
    private CoroutinesModule_ProvidesMainCoroutineContextChildFactory() {}

    /** The main dispatcher. */
    public static Provider<CoroutineContext> create(CoroutinesModule module) {
        return Dispatchers::getMain;
    }
}
