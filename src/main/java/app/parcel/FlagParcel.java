package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class FlagParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<FlagParcel> CREATOR;
    public final boolean flag;
    public final int count;

    /**
     * Unlike ArrayParcel, count is kept as given whatever the flag.
     */
    public FlagParcel(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        // Ids 2 and 3 must match the cases in FlagParcelCreator.
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.writeBoolean(parcel, 3, this.flag);
        ParcelWriter.finishHeader(parcel, start);
    }

    static {
        CREATOR = new FlagParcelCreator();
    }
}
