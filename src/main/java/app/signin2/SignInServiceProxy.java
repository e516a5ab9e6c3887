/*
 * Sending side of the ISignInService binder. signIn writes the request and then the callbacks into
 * one parcel and sends it as transaction code 12.
 */
package app.signin2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends gc.a_2 {

    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest signInRequest, SignInCallbacks signInCallbacks)
        throws RemoteException {
        Parcel parcel = g();
        gc.c_2.b(parcel, signInRequest);
        gc.c_2.c(parcel, signInCallbacks);
        m(12, parcel);
    }

}
