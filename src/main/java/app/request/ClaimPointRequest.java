/*
 * Is the JSON body for claiming a voucher code, serialized by Gson as language_id and
 * voucher_code. Instances are immutable and compare by value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ClaimPointRequest {
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("voucher_code")
    private final String voucherCode;

    public ClaimPointRequest(String languageId, String voucherCode) {
        // Both values are required, so hashCode below can call hashCode on each field without a
        // null guard.
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(voucherCode, "voucherCode");
        this.languageId = languageId;
        this.voucherCode = voucherCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimPointRequest)) {
            return false;
        }
        ClaimPointRequest claimPointRequest = (ClaimPointRequest) obj;
        return Intrinsics.areEqual(this.languageId, claimPointRequest.languageId) && Intrinsics.areEqual(this.voucherCode, claimPointRequest.voucherCode);
    }

    @Override
    public int hashCode() {
        // The hash folds the two fields with 31. For example, "a" and "b" give 97*31 + 98 = 3105.
        return (this.languageId.hashCode() * 31) + this.voucherCode.hashCode();
    }

    @Override
    public String toString() {
        return "ClaimPointRequest(languageId=" + this.languageId + ", voucherCode=" + this.voucherCode + ")";
    }
}
