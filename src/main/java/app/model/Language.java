/*
 * Represents a language as a Room row keyed by id and as a Gson-mapped JSON object with a name, a
 * two-letter code and a text direction. It also holds a countryId link and a selected flag,
 * neither of which carries @SerializedName. The constructor rejects null for every String
 * argument, and setCountryId rejects null as well, so countryId stays non-null. hashCode depends
 * on that when it calls countryId.hashCode() directly.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Entity
public final class Language {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("iso2")
    private final String iso2;
    @SerializedName("direction")
    private final String direction;
    private final boolean selected;
    private String countryId;

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIso2() {
        return this.iso2;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * Reassigning countryId changes both equals and hashCode. Do it before the object is put into
     * a hash-based collection, not while it is inside one.
     */
    public final void setCountryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.countryId = str;
    }

    public Language(String id, String name, String iso2, String direction, boolean selected, String countryId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iso2, "iso2");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        this.id = id;
        this.name = name;
        this.iso2 = iso2;
        this.direction = direction;
        this.selected = selected;
        this.countryId = countryId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Language)) {
            return false;
        }
        Language language = (Language) object;
        return Intrinsics.areEqual(this.id, language.id) && Intrinsics.areEqual(this.name, language.name) && Intrinsics.areEqual(this.iso2, language.iso2) && Intrinsics.areEqual(this.direction, language.direction) && this.selected == language.selected && Intrinsics.areEqual(this.countryId, language.countryId);
    }

    public int hashCode() {
        int iHashCode = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.iso2.hashCode()) * 31) + this.direction.hashCode()) * 31;
        // Only countryId is folded in after the boolean term, so toggling selected shifts the hash
        // by exactly 31: (h + 1) * 31 + c versus h * 31 + c.
        boolean selected = this.selected;
        int iHashCode2 = selected ? 1 : 0;
        return ((iHashCode + iHashCode2) * 31) + this.countryId.hashCode();
    }

    public String toString() {
        return "Language(id=" + this.id + ", name=" + this.name + ", iso2=" + this.iso2 + ", direction=" + this.direction + ", isSelected=" + this.selected + ", countryId=" + this.countryId + ')';
    }
}
