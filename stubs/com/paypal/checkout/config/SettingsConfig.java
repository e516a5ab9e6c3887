// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.config;

public final class SettingsConfig {
    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {}
}
