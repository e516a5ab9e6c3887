// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.di;

import android.content.Context;
import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

public interface SdkComponent {
    Companion Companion = new Companion();

    Repository getRepository();

    AbManager getAbManager();

    Cardinal getCardinal();

    Events getEvents();

    DebugConfigManager getDebugConfigManager();

    Context getContext();

    PYPLCheckoutUtils getPyplCheckoutUtils();

    final class Companion {
        private Companion() {}

        /** No PayPal SDK is started here, so there is no component. */
        public SdkComponent getInstance() {
            return null;
        }
    }
}
