/*
 * Parcelable record of a timestamp, an array of TokenParcel entries, a count and a flag, written
 * as SafeParcel fields 2 to 5 and read back by ArrayParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ArrayParcel> CREATOR = new ArrayParcelCreator();
    public final boolean flag;
    public final int count;
    public final TokenParcel[] entries;
    public final long timestamp;

    /**
     * count is kept only when flag is true; otherwise it becomes -1. For example, arguments (t, e,
     * 7, false) store count -1, and rereading that parcel again yields -1.
     */
    public ArrayParcel(long timestamp, TokenParcel[] entries, int count, boolean flag) {
        this.timestamp = timestamp;
        this.entries = entries;
        this.flag = flag;
        if (flag)
            this.count = count;
        else
            this.count = -1;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        // With writeNull false, a null entries array writes no field, and the creator then leaves
        // the array null.
        SafeParcelWriter.writeTypedArray(parcel, 3, this.entries, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, this.count);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
