package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SignInResponse field by field until the end position taken from the header. Id 1 is
 * the version, id 2 a ConnectionResult read through its CREATOR and id 3 the resolve-account
 * object read through p_2.CREATOR. Any other id goes to the fallback call.
 */
public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {

    @Override
    public final SignInResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        ConnectionResult connectionResult = null;
        p_2 resolveAccountResponse = null;
        // Absent fields leave the version at 0 and both objects null. A repeated field id
        // overwrites the earlier value, so the last occurrence wins.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.p(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.v(parcel, header);
                    } else {
                        resolveAccountResponse = SafeParcelReader.d(parcel, header, p_2.CREATOR);
                    }
                } else {
                    connectionResult = SafeParcelReader.d(parcel, header, ConnectionResult.CREATOR);
                }
            } else {
                version = SafeParcelReader.r(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, end);
        return new SignInResponse(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }

}
