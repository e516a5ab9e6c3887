// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.threeds.model;

/** A challenge outcome (transaction id, status); FQN unconfirmed. */
public class Options {
    private final String transactionId;
    private final String status;

    public Options(String transactionId, String status) {
        this.transactionId = transactionId;
        this.status = status;
    }
}
