// Plain stand-in for PayPal Native Checkout (no tracking, no network).
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

/**
 * No PayPal sheet exists here: a checkout is cancelled (not paid) unless a test let the buyer
 * approve it. Results reach the registered callbacks on the main thread, as the SDK's do.
 */
public final class PayPalCheckout {
    private static OnApprove onApprove;
    private static OnCancel onCancel;
    private static OnError onError;
    private static volatile boolean testApproves;

    private PayPalCheckout() {}

    public static void setConfig(CheckoutConfig checkoutConfig) {}

    public static void registerCallbacks(OnApprove approve, OnCancel cancel, OnError error) {
        onApprove = approve;
        onCancel = cancel;
        onError = error;
    }

    /** Test hook: true makes the buyer approve the next checkouts; false restores cancellation. */
    public static void setTestApproval(boolean approves) {
        testApproves = approves;
    }

    /** Asks createOrder for the order id, then approves (test hook), cancels, or errs without an id. */
    public static void startCheckout(CreateOrder createOrder) {
        CreateOrderActions actions = new CreateOrderActions();
        createOrder.create(actions);
        String orderId = actions.getOrderId();
        boolean approves = testApproves;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (orderId == null || orderId.isEmpty()) {
                if (onError != null) onError.onError(new ErrorInfo("No order id was set."));
            } else if (!approves) {
                if (onCancel != null) onCancel.onCancel();
            } else if (onApprove != null) {
                onApprove.onApprove(new Approval(orderId));
            }
        });
    }
}
