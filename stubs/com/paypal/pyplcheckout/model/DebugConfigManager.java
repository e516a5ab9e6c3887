// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.model;

public class DebugConfigManager {
    private static DebugConfigManager instance;
    private String checkoutToken;

    public static synchronized DebugConfigManager getInstance() {
        if (instance == null) instance = new DebugConfigManager();
        return instance;
    }

    public void setCheckoutToken(String checkoutToken) {
        this.checkoutToken = checkoutToken;
    }
}
