// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;
import javax.inject.Provider;

public final class MainPaysheetViewModel_Factory {
    private MainPaysheetViewModel_Factory() {}

    public static Provider<MainPaysheetViewModel> create(Provider<Repository> repository,
            Provider<AbManager> abManager, Provider<ThreeDSDecisionFlow> threeDSDecisionFlow,
            Provider<Events> events, Provider<PYPLCheckoutUtils> utils, Provider<AuthHandler> authHandler) {
        // The six providers are ignored, whereas a generated factory hands their values to the
        // view model's constructor.
        return MainPaysheetViewModel::new;
    }
}
