// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.threeds;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import javax.inject.Provider;

public final class ThreeDS20_Factory {
    private ThreeDS20_Factory() {}

    public static Provider<ThreeDS20> create(Provider<Cardinal> cardinal) {
        return () -> new ThreeDS20(cardinal.get());
    }
}
