/*
 * Rebuilds a ScopeResolutionResult from a safe-parcel. Field 1 is the scope list and field 2 the
 * granted scope, and any other id is skipped.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ScopeResolutionResultCreator implements Parcelable.Creator<ScopeResolutionResult> {
  @Override
  public final ScopeResolutionResult createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList<String> scopes = null;
    // Both values stay null when their field is absent. A null granted scope makes getStatus
    // report RESULT_CANCELED.
    String grantedScope = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          grantedScope = SafeParcelReader.createString(parcel, header);
        }
      } else {
        scopes = SafeParcelReader.createStringList(parcel, header);
      }
    }

    // Throws unless reading ended exactly at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ScopeResolutionResult(scopes, grantedScope);
  }

  @Override
  public final ScopeResolutionResult[] newArray(int size) {
    return new ScopeResolutionResult[size];
  }
}
