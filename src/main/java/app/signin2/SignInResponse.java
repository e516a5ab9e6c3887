/*
 * Parcelable sign-in response carrying a version, a ConnectionResult and a resolve-account object,
 * delivered to onSignInComplete for callback transaction 8. writeToParcel uses field ids 1 to 3,
 * matching SignInResponseCreator. The getters return the stored objects, which are null when their
 * fields were missing from the parcel.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.p_2;

import tb.a_2;
import tb.b_2;

public final class SignInResponse extends a_2 {

    final int version;

    SignInResponse(int version, ConnectionResult connectionResult, p_2 resolveAccountResponse) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        b_2.j(parcel, 1, this.version);
        b_2.n(parcel, 2, this.connectionResult, flags, false);
        b_2.n(parcel, 3, this.resolveAccountResponse, flags, false);
        b_2.b(parcel, start);
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final p_2 getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    private final ConnectionResult connectionResult;
    private final p_2 resolveAccountResponse;
}
