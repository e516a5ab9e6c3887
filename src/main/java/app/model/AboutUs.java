/*
 * Holds the text of a content section that Gson fills from a JSON object, mapping each "why_..."
 * key and "description_meta_og" onto a private String field through @SerializedName. The class has
 * only the implicit no-argument constructor and no setters, so values arrive only by
 * deserialization, and any key missing from the payload leaves its field null. Getters return most
 * of the fields. equals, hashCode and toString cover every field, so two instances parsed from
 * identical payloads compare equal and hash the same.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class AboutUs {
    @SerializedName("why_helmet")
    private String helmet;

    @SerializedName("why_wc")
    private String wc;

    @SerializedName("why_sub1")
    private String sub1;

    @SerializedName("why_desc1a1")
    private String desc1a1;

    @SerializedName("why_desc1a2")
    private String desc1a2;

    @SerializedName("why_desc1b1")
    private String desc1b1;

    @SerializedName("why_desc1b2")
    private String desc1b2;

    @SerializedName("why_title")
    private String title;

    @SerializedName("why_sub2")
    private String sub2;

    @SerializedName("why_desc1c1")
    private String desc1c1;

    @SerializedName("why_desc1c2")
    private String desc1c2;

    @SerializedName("why_desc2a1")
    private String desc2a1;

    @SerializedName("why_desc2a2")
    private String desc2a2;

    @SerializedName("why_desc2b1")
    private String desc2b1;

    @SerializedName("why_desc2b2")
    private String desc2b2;

    @SerializedName("why_desc2c1")
    private String desc2c1;

    @SerializedName("why_desc2c2")
    private String desc2c2;

    @SerializedName("why_sub3")
    private String sub3;

    @SerializedName("why_desc3a1")
    private String desc3a1;

    @SerializedName("why_desc3a2")
    private String desc3a2;

    @SerializedName("why_desc3b1")
    private String desc3b1;

    @SerializedName("why_desc3b2")
    private String desc3b2;

    @SerializedName("description_meta_og")
    private String descriptionMetaOg;

    static {
        new Companion(null);
    }

    /**
     * Getters hand back the stored reference unchanged, which is null whenever the matching key
     * was absent or null in the JSON.
     */
    public final String getDesc1a1() {
        return this.desc1a1;
    }

    public final String getDesc1a2() {
        return this.desc1a2;
    }

    public final String getDesc1b1() {
        return this.desc1b1;
    }

    public final String getDesc1b2() {
        return this.desc1b2;
    }

    public final String getDesc1c1() {
        return this.desc1c1;
    }

    public final String getDesc1c2() {
        return this.desc1c2;
    }

    public final String getDesc2a1() {
        return this.desc2a1;
    }

    public final String getDesc2a2() {
        return this.desc2a2;
    }

    public final String getDesc2b1() {
        return this.desc2b1;
    }

    public final String getDesc2b2() {
        return this.desc2b2;
    }

    public final String getDesc2c1() {
        return this.desc2c1;
    }

    public final String getDesc2c2() {
        return this.desc2c2;
    }

    public final String getDesc3a1() {
        return this.desc3a1;
    }

    public final String getDesc3a2() {
        return this.desc3a2;
    }

    public final String getDesc3b1() {
        return this.desc3b1;
    }

    public final String getDesc3b2() {
        return this.desc3b2;
    }

    public final String getSub1() {
        return this.sub1;
    }

    public final String getSub2() {
        return this.sub2;
    }

    public final String getSub3() {
        return this.sub3;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWc() {
        return this.wc;
    }

    /**
     * A reference to the same object returns true at once. A null argument or any argument that is
     * not an AboutUs fails the instanceof test and returns false. Intrinsics.areEqual treats two
     * nulls as equal, so instances that lack the same keys still match.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AboutUs)) {
            return false;
        }
        AboutUs aboutUs = (AboutUs) object;
        // Evaluation stops at the first differing field. The fields compared here must stay the
        // same set as those hashed in hashCode, or two equal objects could produce different
        // hashes.
        if (!Intrinsics.areEqual(this.helmet, aboutUs.helmet) || !Intrinsics.areEqual(this.wc, aboutUs.wc) || !Intrinsics.areEqual(this.sub1, aboutUs.sub1) || !Intrinsics.areEqual(this.desc1b1, aboutUs.desc1b1) || !Intrinsics.areEqual(this.title, aboutUs.title) || !Intrinsics.areEqual(this.desc1a2, aboutUs.desc1a2) || !Intrinsics.areEqual(this.desc1b2, aboutUs.desc1b2) || !Intrinsics.areEqual(this.sub2, aboutUs.sub2) || !Intrinsics.areEqual(this.desc1c1, aboutUs.desc1c1) || !Intrinsics.areEqual(this.desc2a1, aboutUs.desc2a1) || !Intrinsics.areEqual(this.desc1a1, aboutUs.desc1a1) || !Intrinsics.areEqual(this.desc1c2, aboutUs.desc1c2) || !Intrinsics.areEqual(this.desc2a2, aboutUs.desc2a2) || !Intrinsics.areEqual(this.desc2b2, aboutUs.desc2b2) || !Intrinsics.areEqual(this.desc3b1, aboutUs.desc3b1) || !Intrinsics.areEqual(this.desc3a2, aboutUs.desc3a2) || !Intrinsics.areEqual(this.desc3b2, aboutUs.desc3b2) || !Intrinsics.areEqual(this.desc3a1, aboutUs.desc3a1) || !Intrinsics.areEqual(this.desc2c2, aboutUs.desc2c2) || !Intrinsics.areEqual(this.desc2b1, aboutUs.desc2b1) || !Intrinsics.areEqual(this.desc2c1, aboutUs.desc2c1) || !Intrinsics.areEqual(this.sub3, aboutUs.sub3) || !Intrinsics.areEqual(this.descriptionMetaOg, aboutUs.descriptionMetaOg)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals checks them: multiply the running value by 31,
     * then add the next field's hash, with int overflow wrapping silently. Example: with helmet
     * "a" (hash 97) and wc null, the first step gives (97 * 31 + 0) * 31 = 93217.
     */
    public int hashCode() {
        // Every field is hashed null-safely in this method; a null field contributes 0, so
        // instances deserialized from payloads lacking some keys (for example "why_helmet") can
        // still be hashed.
        int iHashCode = ((Objects.hashCode(this.helmet) * 31) + Objects.hashCode(this.wc)) * 31;
        String str = this.sub1;
        int iHashCode2 = ((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + Objects.hashCode(this.desc1b1)) * 31;
        String str2 = this.title;
        int iHashCode3 = (((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31 + Objects.hashCode(this.desc1a2)) * 31 + Objects.hashCode(this.desc1b2)) * 31;
        String str3 = this.sub2;
        int iHashCode4 = ((((((((((((((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31 + Objects.hashCode(this.desc1c1)) * 31 + Objects.hashCode(this.desc2a1)) * 31 + Objects.hashCode(this.desc1a1)) * 31 + Objects.hashCode(this.desc1c2)) * 31 + Objects.hashCode(this.desc2a2)) * 31 + Objects.hashCode(this.desc2b2)) * 31 + Objects.hashCode(this.desc3b1)) * 31 + Objects.hashCode(this.desc3a2)) * 31 + Objects.hashCode(this.desc3b2)) * 31 + Objects.hashCode(this.desc3a1)) * 31 + Objects.hashCode(this.desc2c2)) * 31 + Objects.hashCode(this.desc2b1)) * 31 + Objects.hashCode(this.desc2c1)) * 31;
        String str4 = this.sub3;
        return (iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31 + Objects.hashCode(this.descriptionMetaOg);
    }

    /**
     * Concatenation prints missing fields as "null" and lists every field in equals order,
     * including descriptionMetaOg and helmet, which have no getters.
     */
    public String toString() {
        return "AboutUs(helmet=" + this.helmet + ", wc=" + this.wc + ", sub1=" + this.sub1 + ", desc1b1=" + this.desc1b1 + ", title=" + this.title + ", desc1a2=" + this.desc1a2 + ", desc1b2=" + this.desc1b2 + ", sub2=" + this.sub2 + ", desc1c1=" + this.desc1c1 + ", desc2a1=" + this.desc2a1 + ", desc1a1=" + this.desc1a1 + ", desc1c2=" + this.desc1c2 + ", desc2a2=" + this.desc2a2 + ", desc2b2=" + this.desc2b2 + ", desc3b1=" + this.desc3b1 + ", desc3a2=" + this.desc3a2 + ", desc3b2=" + this.desc3b2 + ", desc3a1=" + this.desc3a1 + ", desc2c2=" + this.desc2c2 + ", desc2b1=" + this.desc2b1 + ", desc2c1=" + this.desc2c1 + ", sub3=" + this.sub3 + ", descriptionMetaOg=" + this.descriptionMetaOg + ')';
    }

    /**
     * Declares no members, only a private constructor plus a public one taking a
     * DefaultConstructorMarker that delegates to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
