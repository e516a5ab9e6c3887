// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
