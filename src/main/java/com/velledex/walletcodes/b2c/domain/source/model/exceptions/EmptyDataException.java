package com.velledex.walletcodes.b2c.domain.source.model.exceptions;

/**
 * Exception thrown when the data is empty.
 */
public final class EmptyDataException extends Exception {
}
