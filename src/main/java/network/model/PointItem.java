package network.model;

import com.google.gson.annotations.SerializedName;

/** One redeemed voucher code of a {@link PointsResponse}. */
public final class PointItem {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
