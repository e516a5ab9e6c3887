/*
 * Parcelable pair of an int count and a boolean flag, written as SafeParcel fields 2 and 3 and
 * read back by FlagParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagParcel> CREATOR;
    public final boolean flag;
    public final int count;

    /**
     * Unlike ArrayParcel, count is stored as given, whatever the value of flag.
     */
    public FlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    static {
        // Runs during class initialization, so CREATOR is set before any outside code can read it.
        CREATOR = new FlagParcelCreator();
    }
}
