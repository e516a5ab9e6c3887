// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.threeds;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;

public final class ThreeDS20 {
    public ThreeDS20(Cardinal cardinal) {
    }
}
