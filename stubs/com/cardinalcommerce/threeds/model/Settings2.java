// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.threeds.model;

/** A challenge error (code, message); FQN unconfirmed. */
public class Settings2 {
    private final String code;
    private final String message;

    public Settings2(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
