// Plain stand-in for Google Sign-In (no tracking, no network).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No Google account chooser exists here: sign-in is cancelled unless a test supplied an account. */
public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;
    private static volatile GoogleSignInAccount testAccount;

    private GoogleSignIn() {}

    /** Test hook: the account the next sign-in results carry; a null id restores cancellation. */
    public static void setTestAccount(String id, String displayName, String email) {
        testAccount = id == null ? null : new GoogleSignInAccount(id, displayName, email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = testAccount;
        return account != null
                ? Tasks.forResult(account)
                : Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
}
