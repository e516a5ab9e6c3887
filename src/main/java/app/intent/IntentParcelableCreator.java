/*
 * Rebuilds an IntentParcelable by scanning SafeParcelable field headers up to the object's end.
 */
package app.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class IntentParcelableCreator implements Parcelable.Creator<IntentParcelable> {
  IntentParcelableCreator() {
  }

  @Override
  public final IntentParcelable[] newArray(int size) {
    return new IntentParcelable[size];
  }

  public final IntentParcelable createFromParcel(Parcel parcel) {
    // w is the end position of this object; ensureAtEnd afterwards checks that reading stopped
    // exactly there.
    int w = SafeParcelReader.validateObjectHeader(parcel);
    Intent intent = null;
    while (parcel.dataPosition() < w) {
      int p = SafeParcelReader.readHeader(parcel);
      // Only field 1 holds the Intent. Other ids are skipped, and with no field 1 the result wraps
      // null.
      if (SafeParcelReader.getFieldId(p) != 1) {
        SafeParcelReader.skipUnknownField(parcel, p);
      } else {
        intent = SafeParcelReader.createParcelable(parcel, p, Intent.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, w);
    return new IntentParcelable(intent);
  }
}
