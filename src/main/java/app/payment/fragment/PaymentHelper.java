package app.payment.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Brings the result of an external payment app back to the screen that opened it. The app is
 * started from the helper's fragment with {@link #REQUEST_PAYMENT_APP}; the result is kept and
 * handed to the host activity on the next onResume, when the host may change screens.
 */
public final class PaymentHelper {
    public static final int REQUEST_PAYMENT_APP = 4100;

    /** Implemented by the activity that holds the PaymentFragment. */
    public interface Host {
        void onPaymentAppReturned(int resultCode);
    }

    private final Fragment fragment;
    private Integer pendingResult;

    public PaymentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PAYMENT_APP) {
            pendingResult = resultCode;
        }
    }

    public void onResume() {
        if (pendingResult != null && fragment.getActivity() instanceof Host) {
            int resultCode = pendingResult;
            pendingResult = null;
            ((Host) fragment.getActivity()).onPaymentAppReturned(resultCode);
        }
    }
}
