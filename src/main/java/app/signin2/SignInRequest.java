/*
 * Parcelable that pairs a version with a request object. writeToParcel uses field ids 1 and 2,
 * which SignInRequestCreator reads back with the same meaning, and SignInServiceProxy sends it
 * together with a callbacks object.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import sb.b0_2;

import tb.a_2;
import tb.b_2;

public final class SignInRequest extends a_2
{
  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

  final int version;
  final b0_2 request;

  SignInRequest(int version, b0_2 request) {
    this.version = version;
    this.request = request;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = b_2.a(parcel);
    b_2.j(parcel, 1, this.version);
    b_2.n(parcel, 2, this.request, flags, false);
    b_2.b(parcel, start);
  }
}
