/*
 * Describes a catalogue item both as a Room row keyed by id and as a Java-serializable,
 * Gson-mapped JSON object. It holds a slug, a name, two descriptions, three image fields and two
 * flags. The constructor sets every field except sold, which Room ignores and which has no setter.
 * Its value therefore comes only from Gson reading a "sold" key, and it is null otherwise. equals,
 * hashCode and toString cover the ten constructor fields and leave sold out, so products that
 * differ only in sold compare equal.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Entity
public final class Product implements Serializable {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private final String id;

    @SerializedName("url_slug")
    private final String urlSlug;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("meta_description")
    private final String metaDescription;

    @SerializedName("banner_image")
    private final String bannerImage;

    @SerializedName("thumbnail_image")
    private final String thumbnailImage;

    @SerializedName("denom_image")
    private final String denominationImage;

    @SerializedName("is_active")
    private final boolean active;

    @SerializedName("show_game_id")
    private final boolean showGameId;

    @Ignore
    @SerializedName("sold")
    private Integer sold;

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final String getDenominationImage() {
        return this.denominationImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMetaDescription() {
        return this.metaDescription;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getShowGameId() {
        return this.showGameId;
    }

    public final Integer getSold() {
        return this.sold;
    }

    public final String getThumbnailImage() {
        return this.thumbnailImage;
    }

    public final String getUrlSlug() {
        return this.urlSlug;
    }

    public final boolean getActive() {
        return this.active;
    }

    public Product(String id, String urlSlug, String name, String description, String metaDescription, String bannerImage, String thumbnailImage, String denominationImage, boolean active, boolean showGameId) {
        // name and description are the only String parameters left unchecked, so those two may be
        // null. Any of the other six throws when null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(urlSlug, "urlSlug");
        Intrinsics.checkNotNullParameter(metaDescription, "metaDescription");
        Intrinsics.checkNotNullParameter(bannerImage, "bannerImage");
        Intrinsics.checkNotNullParameter(thumbnailImage, "thumbnailImage");
        Intrinsics.checkNotNullParameter(denominationImage, "denominationImage");
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.description = description;
        this.metaDescription = metaDescription;
        this.bannerImage = bannerImage;
        this.thumbnailImage = thumbnailImage;
        this.denominationImage = denominationImage;
        this.active = active;
        this.showGameId = showGameId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Product)) {
            return false;
        }
        Product product = (Product) object;
        return Intrinsics.areEqual(this.id, product.id) && Intrinsics.areEqual(this.urlSlug, product.urlSlug) && Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.description, product.description) && Intrinsics.areEqual(this.metaDescription, product.metaDescription) && Intrinsics.areEqual(this.bannerImage, product.bannerImage) && Intrinsics.areEqual(this.thumbnailImage, product.thumbnailImage) && Intrinsics.areEqual(this.denominationImage, product.denominationImage) && this.active == product.active && this.showGameId == product.showGameId;
    }

    public int hashCode() {
        // The inline checks give name and description a hash of 0 when null, matching the
        // constructor's leniency, and the two booleans each add 1 or 0. Example: with active true
        // and showGameId false, the last steps give (h3 + 1) * 31 + 0.
        int iHashCode = ((this.id.hashCode() * 31) + this.urlSlug.hashCode()) * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int iHashCode3 = (((((((((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.metaDescription.hashCode()) * 31) + this.bannerImage.hashCode()) * 31) + this.thumbnailImage.hashCode()) * 31) + this.denominationImage.hashCode()) * 31;
        boolean active = this.active;
        int iHashCode4 = active ? 1 : 0;
        int iHashCode5 = (iHashCode3 + iHashCode4) * 31;
        boolean showGameId = this.showGameId;
        return iHashCode5 + (showGameId ? 1 : 0);
    }

    /**
     * The output labels the active field as isActive and leaves out sold.
     */
    public String toString() {
        return "Product(id=" + this.id + ", urlSlug=" + this.urlSlug + ", name=" + this.name + ", description=" + this.description + ", metaDescription=" + this.metaDescription + ", bannerImage=" + this.bannerImage + ", thumbnailImage=" + this.thumbnailImage + ", denominationImage=" + this.denominationImage + ", isActive=" + this.active + ", showGameId=" + this.showGameId + ')';
    }
}
