/*
 * Checked exception with no message or cause; only its type signals failure.
 */
package com.velledex.walletcodes.b2c.domain.source.exception;

public final class LanguageException extends Exception {
    public LanguageException(){
        super();
    }
}
