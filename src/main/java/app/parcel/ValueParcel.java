/*
 * Parcelable wrapper for a single string exposed through getValue, written as SafeParcel field 2
 * and read back by ValueParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
    private final String value;

    public ValueParcel(String value) {
        this.value = value;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null value writes no field and comes back as null through the creator's default.
        SafeParcelWriter.writeString(dest, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public final String getValue() {
        return this.value;
    }
}
