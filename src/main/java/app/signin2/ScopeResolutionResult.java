package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import rb.f_2;

import tb.a_2;
import tb.b_2;

public final class ScopeResolutionResult extends a_2 implements f_2
{
  public ScopeResolutionResult(List<String> scopes, String grantedScope)
  {
    this.scopes = scopes;
    this.grantedScope = grantedScope;
  }

  /**
   * Success depends only on grantedScope being non-null. A null or empty scopes list has no effect
   * on the status.
   */
  @Override
  public final Status l0() {
    return this.grantedScope != null ? Status.m : Status.q;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = b_2.a(parcel);
    // Field ids 1 and 2 must match those read in ScopeResolutionResultCreator.
    b_2.q(parcel, 1, this.scopes, false);
    b_2.o(parcel, 2, this.grantedScope, false);
    b_2.b(parcel, start);
  }

  private final List<String> scopes;
  private final String grantedScope;

  public static final Parcelable.Creator<ScopeResolutionResult> CREATOR = new ScopeResolutionResultCreator();
}
