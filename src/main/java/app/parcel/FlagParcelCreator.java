package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Missing entries leave count at 0 and flag false.
        int count = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.p(parcel);
            switch (SafeParcelReader.k(header)) {
                default:
                    SafeParcelReader.v(parcel, header);
                    // continue inside the switch restarts the while loop, the same as break would
                    // here.
                    continue;
                case 3:
                    flag = SafeParcelReader.l(parcel, header);
                    continue;
                case 2:
                    count = SafeParcelReader.r(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new FlagParcel(count, flag);
    }

    public final Object[] newArray(int n) {
        return new FlagParcel[n];
    }
}
