/*
 * Receiving side of the sign-in callback binder, registered under the ISignInCallbacks descriptor.
 * A1 dispatches incoming transactions by code. The SignInResponse sent with code 8 is passed to
 * onSignInComplete, which subclasses such as DefaultSignInCallbacks implement.
 */
package app.signin2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends gc.b_2
    implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is forwarded; the payloads of the others are read and dropped.
    @Override
    protected final boolean A1(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException {
        Status     status;
        GoogleSignInAccount googleSignInAccount;
        switch (code) {
            case 3:
                ConnectionResult connectionResult = gc.c_2.a(parcel, ConnectionResult.CREATOR);
                SignInIntentResponse signInIntentResponse = gc.c_2.a(parcel, SignInIntentResponse.CREATOR);
                break;
            case 4:
                status = gc.c_2.a(parcel, Status.CREATOR);
                break;
            case 6:
                status = gc.c_2.a(parcel, Status.CREATOR);
                break;
            case 7:
                status = gc.c_2.a(parcel, Status.CREATOR);
                googleSignInAccount = gc.c_2.a(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse signInResponse = gc.c_2.a(parcel, SignInResponse.CREATOR);
                onSignInComplete(signInResponse);
                break;
            case 9:
                ScopeResolutionResult scopeResolutionResult = gc.c_2.a(parcel, ScopeResolutionResult.CREATOR);
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // Every handled code, including those whose payload is not used, gets a reply marked as
        // having no exception.
        reply.writeNoException();
        return true;
    }

}
