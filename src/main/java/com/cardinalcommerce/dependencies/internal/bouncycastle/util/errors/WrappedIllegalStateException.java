/*
 * IllegalStateException whose getCause returns its own cause field, falling back to the inherited
 * cause when that field is null.
 */
package com.cardinalcommerce.dependencies.internal.bouncycastle.util.errors;

public class WrappedIllegalStateException
extends IllegalStateException {

    private Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause != null ? this.cause : super.getCause();
    }
}
