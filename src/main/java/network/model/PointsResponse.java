/*
 * Gson fills both fields from the claim reply by their serialized names; a missing key leaves id
 * at 0 and points null.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** payment/claim-points: the redeemed voucher codes. */
public final class PointsResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("points")
    private List<PointItem> points;

    public long getId() {
        return id;
    }

    public List<PointItem> getPoints() {
        return points;
    }
}
