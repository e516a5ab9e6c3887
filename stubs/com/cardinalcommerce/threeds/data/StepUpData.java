// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.threeds.data;

import java.io.Serializable;

/** A challenge step; FQN unconfirmed. */
public class StepUpData implements Serializable {
    private String uiType;
    private String transStatus;
    private String transactionId;
    private String challengeCompletionIndicator;

    public String getUiType() {
        return uiType;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getChallengeCompletionIndicator() {
        return challengeCompletionIndicator;
    }
}
