// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.config;

public enum PaymentButtonIntent {
    CAPTURE,
    AUTHORIZE
}
