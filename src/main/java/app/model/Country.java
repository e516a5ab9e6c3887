/*
 * Represents a country both as a Room table row keyed by id and as a Gson-mapped JSON object. It
 * carries a name, an ISO code, a flag URL, a default language id, a currency and an optional list
 * of language strings. Room builds rows through the eight-argument constructor, because the other
 * two are marked @Ignore. The seven-argument constructor reaches that same constructor through the
 * mask constructor, with languages forced to null. The mutable selected flag takes part in equals
 * and hashCode, so flipping it changes both.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Entity
public final class Country {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("iso2")
    private final String iso;
    @SerializedName("flag_url")
    private final String flagUrl;
    @SerializedName("default_language_id")
    private final String defaultLanguageId;
    @SerializedName("currency")
    private final String currency;
    @SerializedName("languages")
    private final ArrayList<String> languages;
    /**
     * Changing this through setSelected changes equals and hashCode, so a Country stored as a
     * HashSet element or HashMap key can no longer be found after it is toggled.
     */
    private boolean selected;

    public final String getId() {
        return this.id;
    }

    public final String getIso() {
        return this.iso;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDefaultLanguageId() {
        return this.defaultLanguageId;
    }

    public final String getFlagUrl() {
        return this.flagUrl;
    }

    public final ArrayList<String> getLanguages() {
        return this.languages;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Ignore
    public Country(String id, String name, String iso, String flagUrl, String defaultLanguageId, String currency, ArrayList arrayList, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 64 of mask flags the seventh argument, languages, as omitted, and it becomes null;
        // no other bit is examined. Example: mask 64 yields null languages whatever arrayList
        // holds, while mask 0 passes arrayList through.
        this(id, name, iso, flagUrl, defaultLanguageId, currency, (mask & 64) != 0 ? null : arrayList, selected);
    }

    public Country(String id, String name, String iso, String flagUrl, String defaultLanguageId, String currency, ArrayList<String> languages, boolean selected) {
        // Any of the six String parameters being null throws here before any field is set.
        // languages is not checked and may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(flagUrl, "flagUrl");
        Intrinsics.checkNotNullParameter(defaultLanguageId, "defaultLanguageId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.name = name;
        this.iso = iso;
        this.flagUrl = flagUrl;
        this.defaultLanguageId = defaultLanguageId;
        this.currency = currency;
        this.languages = languages;
        this.selected = selected;
    }

    @Ignore
    public Country(String id, String name, String iso, String flagUrl, String defaultLanguageId, String currency, boolean selected) {
        this(id, name, iso, flagUrl, defaultLanguageId, currency, null, selected, 64, null);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Country)) {
            return false;
        }
        Country country = (Country) object;
        return Intrinsics.areEqual(this.id, country.id) && Intrinsics.areEqual(this.name, country.name) && Intrinsics.areEqual(this.iso, country.iso) && Intrinsics.areEqual(this.flagUrl, country.flagUrl) && Intrinsics.areEqual(this.defaultLanguageId, country.defaultLanguageId) && Intrinsics.areEqual(this.currency, country.currency) && Intrinsics.areEqual(this.languages, country.languages) && this.selected == country.selected;
    }

    public int hashCode() {
        // These six fields are hashed without null checks because the constructor rejects null for
        // them. languages adds 0 when null, and selected adds 1 or 0 at the very end, so two
        // countries that differ only in selected have hashes exactly one apart.
        int iHashCode = ((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.iso.hashCode()) * 31) + this.flagUrl.hashCode()) * 31) + this.defaultLanguageId.hashCode()) * 31) + this.currency.hashCode()) * 31;
        ArrayList arrayList = this.languages;
        int iHashCode2 = (iHashCode + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        boolean selected = this.selected;
        int iHashCode3 = selected ? 1 : 0;
        return iHashCode2 + iHashCode3;
    }

    public String toString() {
        return "Country(id=" + this.id + ", name=" + this.name + ", iso=" + this.iso + ", flagUrl=" + this.flagUrl + ", defaultLanguageId=" + this.defaultLanguageId + ", currency=" + this.currency + ", languages=" + this.languages + ", isSelected=" + this.selected + ')';
    }
}
