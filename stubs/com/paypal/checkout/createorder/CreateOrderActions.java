// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.createorder;

/** Receives the id of an order the merchant's server already created. */
public final class CreateOrderActions {
    private String orderId;

    public void set(String orderId) {
        this.orderId = orderId;
    }

    /** Read by this stand-in's PayPalCheckout. */
    public String getOrderId() {
        return orderId;
    }
}
