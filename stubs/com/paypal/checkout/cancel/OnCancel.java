// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
