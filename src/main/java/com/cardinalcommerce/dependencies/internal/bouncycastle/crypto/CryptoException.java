/*
 * Exception for crypto failures that passes an optional message up to BaseCryptoException.
 */
package com.cardinalcommerce.dependencies.internal.bouncycastle.crypto;

public class CryptoException
extends BaseCryptoException {

    public CryptoException() {
    }

    public CryptoException(String string) {
        super(string);
    }
}
