/*
 * Parcelable wrapper for a single string, written as SafeParcel field 2 and read back by
 * StringParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    private final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null value writes no field, and the creator's default turns it
        // back into null.
        SafeParcelWriter.writeString(dest, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
