/*
 * Wraps the cancel-transaction confirmation dialog layout. inflate builds the view tree and passes
 * it to bind. bind looks up the no button, the yes button and the dialog title below the root. It
 * returns a holder for the two buttons, or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class CancelTransactionConfirmationBinding {

    /**
     * Root of the inflated tree. bind casts whatever view it receives to FrameLayout, so a root of
     * any other type fails with a ClassCastException, but only after all three lookups have
     * succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton buttonNo;

    @NonNull
    public final MaterialButton buttonYes;

    private CancelTransactionConfirmationBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton buttonNo,
            @NonNull MaterialButton buttonYes,
            @NonNull TextView textViewDialogTitle) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelTransactionConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. Attaching happens separately below, so the returned root is always the
        // inflated view. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.dialog_cancel_transaction_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the root stays added to parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static CancelTransactionConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.button_no;
            MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNo == null) {
                break missingId;
            }

            id = R.id.button_yes;
            MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.text_view_dialog_title;
            TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialogTitle == null) {
                break missingId;
            }

            return new CancelTransactionConfirmationBinding((FrameLayout) rootView, buttonNo, buttonYes,
                    textViewDialogTitle);
        }
        // Reached only through a break, so id holds the lookup that just failed. With both buttons
        // missing, the message names button_no, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
