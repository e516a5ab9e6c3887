package network.model;

import com.google.gson.annotations.SerializedName;

/** GET product/{core_id}/reorder: where a past purchase can be bought again. */
public final class DenominationItem {
    @SerializedName("product_slug")
    private String productSlug;
    @SerializedName("denomination_id")
    private String denominationId;

    public String getProductSlug() {
        return productSlug;
    }

    public String getDenominationId() {
        return denominationId;
    }
}
