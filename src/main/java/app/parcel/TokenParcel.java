package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/**
 * token, payload and version are written under ids 2, 3 and 4. TokenParcelCreator must read the
 * same ids.
 */
public class TokenParcel extends SafeParcelableBase {
    @RecentlyNonNull public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();
    public final int version;

    @RecentlyNonNull public final String token;
    @RecentlyNonNull public final byte[] payload;

    public TokenParcel(@RecentlyNonNull String token, @RecentlyNonNull byte[] payload, int version) {
        this.token = token;
        this.payload = payload;
        this.version = version;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        // Everything written between beginHeader and finishHeader forms one block. Any new field
        // must go between the two calls.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeString(out, 2, this.token, false);
        ParcelWriter.writeByteArray(out, 3, this.payload, false);
        ParcelWriter.writeInt(out, 4, this.version);
        ParcelWriter.finishHeader(out, start);
    }
}
