/*
 * Holds one link entry that Gson fills from the JSON keys platform, link and fa_icon. No
 * constructor or setter assigns the fields. platformId turns the raw platform string into a number
 * through PlatformResolver, and equality and hashing cover all three fields.
 */
package wallet.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import util.PlatformResolver;

public final class Link {

    @SerializedName("platform")
    private String platform;
    @SerializedName("link")
    private String link;
    @SerializedName("fa_icon")
    private String faIcon;

    /**
     * Resolves the number again on each call instead of caching it; what a null or unrecognised
     * platform yields is decided inside PlatformResolver.
     */
    public final int platformId() {
        return PlatformResolver.resolve(this.platform);
    }


    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Link)) {
            return false;
        } else {
            Link that = (Link)other;
            if (!Intrinsics.areEqual(this.platform, that.platform)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.faIcon, that.faIcon);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.platform != null ? this.platform.hashCode() : 0;
        byte multiplier = 31;
        // Computes ((platformHash*31 + linkHash)*31) + faIconHash, with a null field contributing
        // 0, which matches equals treating two nulls as equal.
        result = (result * multiplier + (this.link != null ? this.link.hashCode() : 0)) * multiplier;
        return result + (this.faIcon != null ? this.faIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Link(platform=" + this.platform + ", link=" + this.link + ", faIcon=" + this.faIcon + ")";
    }
}
