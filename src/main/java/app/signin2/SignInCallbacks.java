/*
 * Binder interface whose single callback delivers a SignInResponse; SignInCallbacksStub implements
 * the receiving side.
 */
package app.signin2;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {

    void onSignInComplete(SignInResponse response) throws RemoteException;
}
