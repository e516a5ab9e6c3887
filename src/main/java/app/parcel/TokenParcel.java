/*
 * Parcelable holding a token string, a byte payload and an int version, written as SafeParcel
 * fields 2, 3 and 4 and read back by TokenParcelCreator; ArrayParcel carries arrays of it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class TokenParcel extends AbstractSafeParcelable {
    @RecentlyNonNull public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();
    public final int version;

    @RecentlyNonNull public final String token;
    @RecentlyNonNull public final byte[] payload;

    /**
     * Stores the arguments without copying them, so the caller's payload array is shared with this
     * object.
     */
    public TokenParcel(@RecentlyNonNull String token, @RecentlyNonNull byte[] payload, int version) {
        this.token = token;
        this.payload = payload;
        this.version = version;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.token, false);
        // With writeNull false, a null token or payload writes no field for it.
        SafeParcelWriter.writeByteArray(out, 3, this.payload, false);
        SafeParcelWriter.writeInt(out, 4, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
