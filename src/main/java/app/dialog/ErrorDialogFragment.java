/*
 * Shows a caller-supplied Dialog inside a platform DialogFragment and passes cancel events to an
 * optional listener. The dialog must be supplied through newInstance, and onCreateDialog then
 * returns that same instance. A fragment that has no dialog, such as one the framework recreates
 * with the no-argument constructor, stops acting as a dialog and falls back to an empty
 * AlertDialog kept in ownedDialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A fragment to display an error dialog.
 */
public class ErrorDialogFragment extends DialogFragment {
    public static ErrorDialogFragment newInstance(@RecentlyNonNull Dialog dialog,
            DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // The null check throws with this message before any field is set. Any listeners already
        // on the dialog are cleared, so a cancel reaches the caller only through onCancel and
        // cancelListener.
        Dialog checkedDialog = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            errorDialogFragment.cancelListener = cancelListener;
        }
        return errorDialogFragment;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no supplied dialog, the fragment is not shown as a dialog. The fallback dialog
            // is created on the first call and reused on later calls.
            setShowsDialog(false);
            if (this.ownedDialog == null) {
                this.ownedDialog = new AlertDialog.Builder(getActivity())
                        .create();
            }
            dialog = this.ownedDialog;
        }
        return dialog;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    private Dialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    private Dialog ownedDialog;
}
