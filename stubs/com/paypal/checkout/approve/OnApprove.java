// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
