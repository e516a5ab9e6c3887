/*
 * Checked exception with no message or cause, identified by its type alone.
 */
package com.velledex.walletcodes.b2c.domain.source.exception;

public final class NullRequestDataException extends Exception {
    public NullRequestDataException() {
        super();
    }
}
