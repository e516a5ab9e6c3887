// Plain stand-in for Google Sign-In (no tracking, no network).
package com.google.android.gms.auth.api.signin;

/** A signed-in account; only a test creates one (GoogleSignIn.setTestAccount). */
public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
