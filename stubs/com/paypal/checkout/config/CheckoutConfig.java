// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.config;

import android.app.Application;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public final class CheckoutConfig {
    public CheckoutConfig(Application application, String clientId, Environment environment,
            CurrencyCode currencyCode, UserAction userAction, PaymentButtonIntent paymentButtonIntent,
            SettingsConfig settingsConfig, String returnUrl) {}
}
