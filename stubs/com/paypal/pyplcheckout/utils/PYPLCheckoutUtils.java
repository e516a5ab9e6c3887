// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.utils;

public final class PYPLCheckoutUtils {
}
