// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.dependencies.internal.bouncycastle.crypto;

/** The base of the SDK's repackaged BouncyCastle exceptions; FQN unconfirmed. */
public class BaseCryptoException extends Exception {
    public BaseCryptoException() {
    }

    public BaseCryptoException(String message) {
        super(message);
    }
}
