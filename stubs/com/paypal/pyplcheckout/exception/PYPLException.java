// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.exception;

public class PYPLException extends Exception {
    public PYPLException(String message) {
        super(message);
    }
}
