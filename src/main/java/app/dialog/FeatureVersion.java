/*
 * Parcelable name-and-version pair whose effective version comes from the long field, unless that
 * field is -1, in which case the deprecated int is used. equals, hashCode and toString all go
 * through getName and getVersion. Two instances with the same name and effective version are
 * therefore equal even if their stored int fields differ. FeatureVersionCreator rebuilds instances
 * from the field ids that writeToParcel writes.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FeatureVersion extends AbstractSafeParcelable {
    public FeatureVersion(@RecentlyNonNull String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public FeatureVersion(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks the int as unset. If version is also -1, getVersion returns this -1.
        this.legacyVersion = -1;
    }

    @RecentlyNonNull
    public String getName() {
        return this.name;
    }

    public long getVersion() {
        long version = this.version;
        // Example: a parcel with int 5 and no long leaves version at -1, so this returns 5. A
        // version of 7 returns 7 whatever the int holds.
        return version == -1 ? (long) this.legacyVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FeatureVersion)) {
            FeatureVersion featureVersion = (FeatureVersion) obj;
            if (((getName() != null && getName().equals(featureVersion.getName())) ||
                    (getName() == null && featureVersion.getName() == null)) &&
                    getVersion() == featureVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 carries the effective version. An instance read back with version -1 and int 5
        // therefore writes 5 here.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private final String name;

    @Deprecated
    private final int legacyVersion;

    private final long version;

    @RecentlyNonNull
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new FeatureVersionCreator();
}
