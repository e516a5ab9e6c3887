// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.home.view.fragments;

import androidx.lifecycle.ViewModelProvider;

public final class HomeFragment_MembersInjector {
    private HomeFragment_MembersInjector() {}

    public static void injectFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
