package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/**
 * Holds one string, written under id 2. StringParcelCreator reads it back from that same id.
 */
public final class StringParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    private final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 2, this.value, false);
        ParcelWriter.finishHeader(dest, start);
    }
}
