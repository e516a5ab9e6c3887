/*
 * Defines a one-method Binder interface that sends a Bundle to another component and gets an int
 * back. asInterface returns the local implementation when the binder is in this process. Otherwise
 * it wraps the binder in a proxy that writes the call into a Parcel and reads the result from the
 * reply.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    int transmit(Bundle bundle) throws RemoteException;

    abstract class ReceiverServiceStub extends Binder implements ReceiverService {

        public static ReceiverService asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;

            // The same descriptor string is written as the interface token in transmit.
            IInterface iInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iInterface != null && iInterface instanceof ReceiverService)
                return (ReceiverService) iInterface;
            else
                return new ReceiverServiceStub.ReceiverServiceProxy(iBinder);
        }

        public static ReceiverService getDefaultImpl() {
            return ReceiverServiceProxy.defaultImpl;
        }

        private static class ReceiverServiceProxy implements ReceiverService {

            private IBinder remote;
            /**
             * This fallback is used only when transact returns false. While it is null, a failed
             * transact falls through to reading the reply.
             */
            public static ReceiverService defaultImpl;

            ReceiverServiceProxy(IBinder ib) {
                remote = ib;
            }

            @Override
            public int transmit(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // A leading 1 or 0 tells the reader whether a Bundle follows, so a null bundle
                    // is sent as just the 0 flag.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Transaction code 1 identifies transmit, and flags 0 make this a two-way call
                    // that waits for the reply.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    if (!_status && ReceiverServiceStub.getDefaultImpl() != null)
                        return ReceiverServiceStub.getDefaultImpl().transmit(bundle);
                    // readException rethrows any exception the remote side wrote ahead of the int
                    // result.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both parcels go back to the pool on every path, including the early fallback
                    // return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
