/*
 * Is the immutable JSON body naming a transaction, serialized as language_id and transaction_id.
 * It compares by value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreateTransactionRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("transaction_id")
    private final String transactionId;

    public CreateTransactionRequest(String languageId, String transactionId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Both ids are required. A null fails here rather than producing a body with a missing
        // key.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.languageId = languageId;
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTransactionRequest)) {
            return false;
        }
        CreateTransactionRequest createTransactionRequest = (CreateTransactionRequest) obj;
        return Intrinsics.areEqual(this.languageId, createTransactionRequest.languageId) && Intrinsics.areEqual(this.transactionId, createTransactionRequest.transactionId);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the language hash plus the transaction hash. For example, "a" and
        // "b" give 3105.
        return (this.languageId.hashCode() * 31) + this.transactionId.hashCode();
    }

    @Override
    public String toString() {
        return "CreateTransactionRequest(languageId=" + this.languageId + ", transactionId=" + this.transactionId + ")";
    }
}
