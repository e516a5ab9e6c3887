/*
 * Rebuilds a ValueParcel by scanning to the object's end offset, keeping field 2 and skipping
 * every other id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 2 appears twice the later string wins; if it is absent getValue returns
            // null.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                string = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws a parse exception unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValueParcel(string);
    }

    public final Object[] newArray(int i) {
        return new ValueParcel[i];
    }
}
