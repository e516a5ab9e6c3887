/*
 * Client-side base for calling a binder. createRequestParcel starts a request with the interface
 * token, and subclasses write their arguments after it. The parcel then goes to
 * transactAndReadException for a blocking call or to transactOneway for one that does not wait.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel createRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        // The receiving stub checks this token before dispatching, so it has to be written first.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Takes ownership of data and recycles it and the reply in every case. readException rethrows
     * an exception reported by the remote side.
     */
    protected final void transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Recycles data even when transact throws, so callers must not use it afterwards.
     */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // The call returns without waiting, and there is no reply parcel.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
