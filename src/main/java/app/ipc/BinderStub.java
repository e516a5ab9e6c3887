/*
 * Base for binder services. The constructor registers the object under its descriptor. onTransact
 * sends framework codes to Binder's own handling and checks the caller's interface token on user
 * codes. Every code not handled by Binder ends in onInternalTransact.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff lie outside the user call range, so Binder tries them first, and
        // unhandled ones still reach onInternalTransact.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onInternalTransact(code, data, reply, flags);
    }

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
