/*
 * Rebuilds a FeatureVersion from a safe-parcel. Field 1 is the name, field 2 the int version and
 * field 3 the long version, and any other id is skipped.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureVersionCreator implements Parcelable.Creator<FeatureVersion> {
    @Override
    public final FeatureVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // -1 stands for an absent field 3, so getVersion falls back to the int, which is 0 when
        // field 2 is missing too.
        long version = -1L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                legacyVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                version = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeatureVersion(name, legacyVersion, version);
    }

    @Override
    public final FeatureVersion[] newArray(int size) {
        return new FeatureVersion[size];
    }
}
