// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.approve;

public final class ApprovalData {
    private final String orderId;

    ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
