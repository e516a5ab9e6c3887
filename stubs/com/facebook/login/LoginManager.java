// Plain stand-in for Facebook Login (no tracking, no network).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LoginStatusCallback;
import java.util.Collection;

/**
 * No Facebook app or web login exists here: a login attempt is answered at once with onCancel()
 * on the last registered callback, unless a test supplied a token, which then arrives via onSuccess().
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String testLoginToken;

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {}

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the access token the next logins succeed with; null restores cancellation. */
    public static void setTestLoginToken(String token) {
        testLoginToken = token;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
            this.callback = null;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target;
        synchronized (this) {
            target = callback;
        }
        if (target == null) return;
        String token = testLoginToken;
        if (token != null) {
            target.onSuccess(new LoginResult(new AccessToken(token)));
        } else {
            target.onCancel();
        }
    }

    /** No earlier login exists, so the status check fails. */
    public void retrieveLoginStatus(Context context, LoginStatusCallback responseCallback) {
        responseCallback.onFailure();
    }

    public void logOut() {}
}
