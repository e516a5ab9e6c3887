/*
 * Rebuilds an ArrayParcel from a SafeParcel stream by reading each field by its id, in any order,
 * up to the object's end offset.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ArrayParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset just past this object's data; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields missing from the stream: with none present the result has timestamp
        // 0 and null entries, and because flag stays false the constructor sets count to -1.
        long timestamp = 0L;
        TokenParcel[] array = null;
        int count = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    // Unknown ids are skipped using the size in their header, which keeps the
                    // position aligned; if an id repeats, the later value overwrites the earlier
                    // one.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    array = SafeParcelReader.createTypedArray(parcel, header, TokenParcel.CREATOR);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
            }
        }
        // Throws a parse exception unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ArrayParcel(timestamp, array, count, flag);
    }

    public final Object[] newArray(int n) {
        return new ArrayParcel[n];
    }
}
