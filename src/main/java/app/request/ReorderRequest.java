/*
 * Is the JSON body for repeating a past order. It names a product and a denomination, and either
 * may be null. Unlike most request classes here, it has getters, so callers can read the ids back.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReorderRequest {
    @SerializedName("core_id")
    private final String productId;
    @SerializedName("denomination_id")
    private final String denominationId;

    /**
     * There are no null checks, so either id may be absent.
     */
    public ReorderRequest(String productId, String denominationId) {
        this.productId = productId;
        this.denominationId = denominationId;
    }

    public final String getDenominationId() {
        return this.denominationId;
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReorderRequest)) {
            return false;
        }
        ReorderRequest reorderRequest = (ReorderRequest) obj;
        return Intrinsics.areEqual(this.productId, reorderRequest.productId) && Intrinsics.areEqual(this.denominationId, reorderRequest.denominationId);
    }

    @Override
    public int hashCode() {
        String productId = this.productId;
        int i = 0;
        // A null product id counts as 0. Both ids null hash to 0, and with only denominationId set
        // the hash equals that id's own hash.
        int hashCode = (productId == null ? 0 : productId.hashCode()) * 31;
        String denominationId = this.denominationId;
        if (denominationId != null) {
            i = denominationId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ReorderRequest(productId=" + this.productId + ", denominationId=" + this.denominationId + ")";
    }
}
