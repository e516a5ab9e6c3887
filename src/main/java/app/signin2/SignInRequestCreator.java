package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import sb.b0_2;

/**
 * Rebuilds a SignInRequest by looping over the parcel's fields up to the end position. It keeps
 * field 1 as the version and field 2 as the request, and passes any other id to the default
 * branch.
 */
public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest>
{
  @Override
  public final SignInRequest createFromParcel(Parcel parcel) {
    int version = 0;
    int end = SafeParcelReader.w(parcel);
    // Absent fields leave the version at 0 and the request null.
    b0_2 request = null;

    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.p(parcel);
      int fieldId = SafeParcelReader.k(header);
      // The default label comes first, but Java matches case labels in any order. Case 1 is last,
      // so its missing break simply ends the switch.
      switch (fieldId)
      {
        default:
          SafeParcelReader.v(parcel, header);
          break;
        case 2:
          request = SafeParcelReader.d(parcel, header, b0_2.CREATOR);
          break;
        case 1:
          version = SafeParcelReader.r(parcel, header);
      }
    }

    SafeParcelReader.j(parcel, end);
    return new SignInRequest(version, request);
  }

  @Override
  public final SignInRequest[] newArray(int size) {
    return new SignInRequest[size];
  }
}
