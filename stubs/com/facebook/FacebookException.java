// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
