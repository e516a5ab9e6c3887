/*
 * Parcelable result of a scope resolution: a list of scopes plus the granted scope, with a status
 * that depends on whether the granted scope is present. ScopeResolutionResultCreator reads back
 * the field ids written here, and SignInCallbacksStub reads one for transaction 9.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopeResolutionResult extends AbstractSafeParcelable implements Result
{
  public ScopeResolutionResult(List<String> scopes, String grantedScope)
  {
    this.scopes = scopes;
    this.grantedScope = grantedScope;
  }

  @Override
  public final Status getStatus() {
    // A null granted scope, including one missing from the parcel, gives RESULT_CANCELED. Any
    // non-null value gives RESULT_SUCCESS.
    return this.grantedScope != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 and 2 must match the ids checked in ScopeResolutionResultCreator.
    SafeParcelWriter.writeStringList(parcel, 1, this.scopes, false);
    SafeParcelWriter.writeString(parcel, 2, this.grantedScope, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  private final List<String> scopes;
  private final String grantedScope;

  public static final Parcelable.Creator<ScopeResolutionResult> CREATOR = new ScopeResolutionResultCreator();
}
