/*
 * Declares a binder interface whose single call sends a request Bundle and returns a reply Bundle.
 * Stub.asInterface turns an IBinder into a usable instance. A binder in this process that already
 * implements the interface is returned as is. Any other binder is wrapped in a Proxy, which writes
 * the Bundle into a request parcel, performs the transaction and reads the reply Bundle back.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binder.ParcelUtils;
import app.binder.ParcelableBinder;
import app.binder.ProxyBase;

public interface InstallReferrerService extends IInterface {
    @NonNull
    Bundle getInstallReferrer(@NonNull Bundle bundle) throws RemoteException;

    abstract class Stub extends ParcelableBinder implements InstallReferrerService {
        public static InstallReferrerService asInterface(@Nullable IBinder binder) {
            // A null binder gives null rather than a proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // The descriptor must equal the one the serving side attached, or no local object is
            // found and the remote proxy path is taken.
            IInterface local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (local instanceof InstallReferrerService) {
                return (InstallReferrerService) local;
            }
            return new Proxy(binder);
        }


        public static class Proxy extends ProxyBase implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @NonNull
            @Override
            public final Bundle getInstallReferrer(@NonNull Bundle bundle) throws RemoteException {
                Parcel requestParcel = createRequestParcel();
                ParcelUtils.writeBundle(requestParcel, bundle);
                Parcel responseObtainedParcel = transactAndReadException(requestParcel);
                // The reply is read before recycle because a recycled parcel goes back to the
                // shared pool and its contents can no longer be used.
                Bundle bundle2 = ParcelUtils.readParcelable(responseObtainedParcel, Bundle.CREATOR);
                responseObtainedParcel.recycle();
                return bundle2;
            }
        }
    }
}
