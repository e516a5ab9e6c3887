// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The PayPal payment button as a plain, empty view a layout can hold; it starts no checkout. */
public class PayPalButton extends FrameLayout {
    public PayPalButton(Context context) {
        super(context);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
