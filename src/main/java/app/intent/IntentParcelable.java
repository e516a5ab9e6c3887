package app.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends tb.a_2 {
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
    int headerStart = tb.b_2.a(parcel);
    tb.b_2.n(parcel, 1, this.intent, flags, false);
    tb.b_2.b(parcel, headerStart);
  }
}
