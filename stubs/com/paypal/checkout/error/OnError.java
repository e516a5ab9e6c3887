// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
