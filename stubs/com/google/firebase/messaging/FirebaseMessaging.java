// Plain stand-in for Firebase Cloud Messaging (no tracking, no network).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/** No registration happens: getToken() fails unless a test supplied a token. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static volatile String testToken;

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token getToken() yields from now on; null restores the failure. */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public Task<String> getToken() {
        String token = testToken;
        return token != null
                ? Tasks.forResult(token)
                : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
