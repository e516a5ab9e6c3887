/*
 * Takes a one-time snapshot of which Android runtime permissions the app holds, using
 * ContextCompat.checkSelfPermission against the Context given at construction. The constructor
 * runs the checks once, each grant flips its boolean field to true, and the public getters only
 * read those fields. Nothing re-checks later, so a permission granted or revoked after
 * construction is not reflected until a new instance is created.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {
    /**
     * Used only by checkPermissions during construction.
     */
    private final Context context;

    /**
     * Each flag starts false and only becomes true, so a denied permission keeps the default false
     * rather than being written.
     */
    private boolean bluetoothGranted = false;
    private boolean phoneStateGranted = false;
    private boolean coarseLocationGranted = false;
    private boolean fineLocationGranted = false;

    public PermissionChecker(Context context) {
        this.context = context;
        // Runs every check before the constructor returns, so the getters never see an unchecked
        // state.
        checkPermissions();
    }

    private void setBluetooth(boolean b) {
        this.bluetoothGranted = b;
    }

    private void setPhoneState(boolean b) {
        this.phoneStateGranted = b;
    }

    private void setCoarseLocation(boolean b) {
        this.coarseLocationGranted = b;
    }

    private void setFineLocation(boolean b) {
        this.fineLocationGranted = b;
    }

    // Stubs
    private void setLocationExtra(boolean b) {}
    private void setAccounts(boolean b) {}
    private void setExternalStorage(boolean b) {}

    /**
     * Each check is independent, so the order of the checks does not change the result; a denied
     * permission simply skips its setter.
     */
    private void checkPermissions() {
        // A result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, leaves the flag at
        // its default false.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            setPhoneState(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setCoarseLocation(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setFineLocation(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) == PackageManager.PERMISSION_GRANTED) {
            setLocationExtra(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            setAccounts(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setExternalStorage(true);
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
            setBluetooth(true);
        }
    }

    /**
     * Returns the value recorded at construction, with no fresh query to the system.
     */
    public boolean getBluetooth() {
        return bluetoothGranted;
    }

    public boolean getPhoneState() {
        return phoneStateGranted;
    }

    public boolean getCoarseLocation() {
        return coarseLocationGranted;
    }

    public boolean getFineLocation() {
        return fineLocationGranted;
    }
}
