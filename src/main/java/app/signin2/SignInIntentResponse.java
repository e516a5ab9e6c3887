package app.signin2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import rb.f_2;

import tb.a_2;
import tb.b_2;

public final class SignInIntentResponse extends a_2 implements f_2 {

    /**
     * Version 2, status 0 and no intent, so l0 reports Status.m.
     */
    public SignInIntentResponse() {
        this(2, 0, (Intent) null);
    }

    private int statusCode;
    private Intent intent;

    @Override
    public final Status l0() {
        // Only status code 0 maps to Status.m. Every other code, including negatives, maps to
        // Status.q.
        if (statusCode == 0) {
            return Status.m;
        }
        return Status.q;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        // Field ids 1-3 must match those read in SignInIntentResponseCreator.
        b_2.j(parcel, 1, this.version);
        b_2.j(parcel, 2, this.statusCode);
        b_2.n(parcel, 3, this.intent, flags, false);
        b_2.b(parcel, start);
    }

    public static final Parcelable.Creator<SignInIntentResponse> CREATOR = new SignInIntentResponseCreator();

    final int version;

    SignInIntentResponse(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
