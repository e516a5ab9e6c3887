// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.approve;

public final class Approval {
    private final ApprovalData data;

    public Approval(String orderId) {
        this.data = new ApprovalData(orderId);
    }

    public ApprovalData getData() {
        return data;
    }
}
