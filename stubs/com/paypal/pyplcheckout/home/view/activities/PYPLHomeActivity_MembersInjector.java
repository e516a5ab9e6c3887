// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.home.view.activities;

import androidx.lifecycle.ViewModelProvider;

public final class PYPLHomeActivity_MembersInjector {
    private PYPLHomeActivity_MembersInjector() {}

    public static void injectFactory(PYPLHomeActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
