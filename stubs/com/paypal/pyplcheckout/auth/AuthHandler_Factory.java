// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.auth;

import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class AuthHandler_Factory {
    private AuthHandler_Factory() {}

    public static Provider<AuthHandler> create(Provider<DebugConfigManager> debugConfigManager,
            Provider<Repository> repository, Provider<CoroutineContext> mainContext,
            Provider<PYPLCheckoutUtils> utils) {
        // All four providers are ignored, whereas a generated factory passes their values to the
        // AuthHandler constructor.
        return AuthHandler::new;
    }
}
