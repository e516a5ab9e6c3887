/*
 * Parcelable holding a version, a status code and an optional Intent, exposed as a Result whose
 * status depends only on the code. SignInIntentResponseCreator reads back fields 1 to 3 written by
 * writeToParcel, and SignInCallbacksStub reads one for transaction 3.
 */
package app.signin2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInIntentResponse extends AbstractSafeParcelable implements Result {

    /**
     * Version 2, status 0 and no intent, so l0 reports Status.RESULT_SUCCESS.
     */
    public SignInIntentResponse() {
        this(2, 0, (Intent) null);
    }

    /**
     * getStatus treats only 0 as success, and SignInIntentResponseCreator also defaults this field
     * to 0.
     */
    private int statusCode;
    private Intent intent;

    @Override
    public final Status getStatus() {
        // Only status code 0 maps to Status.RESULT_SUCCESS. Every other code, including negatives, maps to
        // Status.RESULT_CANCELED.
        if (statusCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids must match SignInIntentResponseCreator: 1 is the version, 2 the status code
        // and 3 the intent.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<SignInIntentResponse> CREATOR = new SignInIntentResponseCreator();

    final int version;

    /**
     * Package-private so that the creator can rebuild instances with any version read from the
     * parcel.
     */
    SignInIntentResponse(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
