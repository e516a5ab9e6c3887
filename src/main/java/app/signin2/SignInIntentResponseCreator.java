/*
 * Rebuilds a SignInIntentResponse from a safe-parcel. Field 1 is the version, field 2 the status
 * code and field 3 an Intent, and any other id is skipped.
 */
package app.signin2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInIntentResponseCreator implements Parcelable.Creator<SignInIntentResponse> {
    @Override
    public final SignInIntentResponse createFromParcel(Parcel parcel) {
        int end        = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply to absent fields. The version defaults to 0, not the 2 used by the
        // no-argument constructor. The status defaults to 0, which getStatus reports as
        // RESULT_SUCCESS, and there is no intent.
        int version    = 0;
        Intent intent  = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    statusCode = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws unless reading ended exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInIntentResponse(version, statusCode, intent);
    }

    @Override
    public final SignInIntentResponse[] newArray(int size) {
        return new SignInIntentResponse[size];
    }
}
