package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Support-library dialog fragment that renders a provided Dialog.
 */
public class SupportErrorDialogFragment extends DialogFragment {
    /**
     * Creates a SupportErrorDialogFragment that renders the provided dialog.
     *
     * @param dialog the dialog to render
     * @return a SupportErrorDialogFragment
     */
    public static SupportErrorDialogFragment newInstance(@RecentlyNonNull Dialog dialog,
            DialogInterface.OnCancelListener cancelListener) {
        // Rejects a null dialog with the message "Cannot display null dialog". The dialog's own
        // cancel and dismiss listeners are cleared, and only the listener given here is forwarded
        // by onCancel. A null listener means a cancel does nothing further.
        SupportErrorDialogFragment supportErrorDialogFragment = new SupportErrorDialogFragment();
        Dialog checkedDialog = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        supportErrorDialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            supportErrorDialogFragment.cancelListener = cancelListener;
        }
        return supportErrorDialogFragment;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    /**
     * Fields are not saved in the instance state. After the system recreates the fragment, dialog
     * is null, so it stops showing as a dialog. In that case it creates one empty AlertDialog
     * placeholder, kept in ownedDialog and reused on later calls.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            if (this.ownedDialog == null) {
                this.ownedDialog = new AlertDialog.Builder(requireContext())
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

    /**
     * The dialog to be rendered.
     */
    private Dialog dialog;

    /**
     * Invoked when the dialog is canceled.
     */
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Fallback dialog created in {@link #onCreateDialog(Bundle)} when no dialog was provided.
     */
    private Dialog ownedDialog;
}
