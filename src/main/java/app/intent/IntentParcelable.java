/*
 * Carries one Intent across a Parcel in SafeParcelable form. writeToParcel stores the Intent as
 * field 1 inside an object header, and IntentParcelableCreator reads field 1 back, so both ids
 * must match.
 */
package app.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
  private Intent intent;

  public IntentParcelable(Intent intent) {
    this.intent = intent;
  }

  public final Intent getIntent() {
    return this.intent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // false here means a null intent writes no field, and the reader then leaves it null.
    SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
