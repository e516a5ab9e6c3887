// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.threeds;

import android.content.Context;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import javax.inject.Provider;

public final class ThreeDSDecisionFlow_Factory {
    private ThreeDSDecisionFlow_Factory() {}

    public static Provider<ThreeDSDecisionFlow> create(Provider<ThreeDS20> threeDS20, Provider<Events> events,
            Provider<Repository> repository, Provider<DebugConfigManager> debugConfigManager,
            Provider<Context> context) {
        // All five providers are ignored, whereas a generated factory passes their values to the
        // ThreeDSDecisionFlow constructor.
        return ThreeDSDecisionFlow::new;
    }
}
