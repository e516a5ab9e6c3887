/*
 * Rebuilds a TokenParcel by reading fields 2 to 4 in any order up to the object's end offset.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenParcelCreator implements Parcelable.Creator {
    public TokenParcelCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the stream keep these defaults, so token and payload reach the
        // constructor as null and version as 0.
        String token = null;
        byte[] payload = null;
        int version = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped using the size in their header, which keeps the position
                // aligned for the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws a parse exception unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenParcel(token, payload, version);
    }

    public final Object[] newArray(int size) {
        return new TokenParcel[size];
    }
}
