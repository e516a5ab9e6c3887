/*
 * Rebuilds a FlagParcel from a SafeParcel stream, reading fields 2 and 3 in any order and skipping
 * unknown ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        boolean flag = false;
        // Each case ends in continue, which just starts the next pass of the loop; if both fields
        // are absent the result has count 0 and flag false.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    continue;
            }
        }
        // Throws a parse exception unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagParcel(count, flag);
    }

    public final Object[] newArray(int n) {
        return new FlagParcel[n];
    }
}
