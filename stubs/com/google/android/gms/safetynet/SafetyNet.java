// Plain stand-in for SafetyNet reCAPTCHA (no tracking, no network).
package com.google.android.gms.safetynet;

import android.app.Activity;

/** Entry point of the reCAPTCHA client; see {@link #setTestToken} for the only way to pass. */
public final class SafetyNet {
    static volatile String testToken;

    private SafetyNet() {}

    /** Test hook: the token verifyWithRecaptcha yields from now on; null restores the failure. */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
