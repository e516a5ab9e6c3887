/*
 * Gives typed access to the views of a PIN confirmation screen whose root is a CoordinatorLayout.
 * The views are two buttons, an error text, an OTP entry field with its wrapping layout, a helper
 * text and a toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves seven children in order and either builds an immutable binding or throws with the name
 * of the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Provides direct reference to views in the PIN confirmation layout to avoid findViewById.
 */
public final class PinConfirmationBinding {
    /**
     * Top-level CoordinatorLayout as handed to bind; getRoot returns it.
     */
    private final CoordinatorLayout rootView;

    public final MaterialButton buttonCancelTransaction;

    public final MaterialButton buttonConfirm;

    public final TextView errorMessage;

    /**
     * The editable field itself, distinct from the TextInputLayout around it that bind also
     * requires.
     */
    public final TextInputEditText otpInput;

    public final TextView textViewOtpMessageHelper;

    public final MaterialToolbar toolbar;

    /**
     * Reached only from bind once all seven lookups succeeded, so no stored field is null.
     */
    private PinConfirmationBinding(
            CoordinatorLayout rootView,
            MaterialButton buttonCancelTransaction,
            MaterialButton buttonConfirm,
            TextView errorMessage,
            TextInputEditText otpInput,
            TextInputLayout otpInputLayout,
            TextView textViewOtpMessageHelper,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.buttonCancelTransaction = buttonCancelTransaction;
        this.buttonConfirm = buttonConfirm;
        this.errorMessage = errorMessage;
        this.otpInput = otpInput;
        this.textViewOtpMessageHelper = textViewOtpMessageHelper;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The root is inflated with attach false and added afterwards, so bind always gets the
        // inflated view rather than parent. attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_pin_confirmation_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinConfirmationBinding bind(@NonNull View rootView) {

        int id;
        // A null from any lookup breaks to the throw below with id still set to that lookup. A
        // layout missing only otp_input_layout therefore fails with that name, even though
        // otp_input was found.
        missingId: {
            id = R.id.button_cancel_transaction;
            MaterialButton buttonCancelTransaction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelTransaction == null) {
                break missingId;
            }

            id = R.id.button_confirm;
            MaterialButton buttonConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.otp_input;
            TextInputEditText otpInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.otp_input_layout;
            TextInputLayout otpInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (otpInputLayout == null) {
                break missingId;
            }

            id = R.id.text_view_otp_message_helper;
            TextView textViewOtpMessageHelper = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOtpMessageHelper == null) {
                break missingId;
            }

            // The toolbar id comes from a second R class rather than the layout's own.
            // findChildViewById matches purely on the integer, so it must equal the id the layout
            // assigns to its toolbar.
            id = com.paypal.pyplcheckout.R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root of the inflated layout is not a
            // CoordinatorLayout.
            return new PinConfirmationBinding((CoordinatorLayout) rootView, buttonCancelTransaction,
                    buttonConfirm, errorMessage, otpInput, otpInputLayout, textViewOtpMessageHelper,
                    toolbar);
        }
        // Reached only through a break and never after the return, so id always holds the failed
        // lookup here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
