// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

/** Accepts the configuration; no checkout can run here, so nothing is ever paid. */
public final class PayPalCheckout {
    private PayPalCheckout() {}

    public static void setConfig(CheckoutConfig checkoutConfig) {}
}
