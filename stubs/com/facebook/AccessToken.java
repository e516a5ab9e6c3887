// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

/** A Facebook access token; only tests create one (see LoginManager.setTestLoginToken). */
public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return false;
    }
}
