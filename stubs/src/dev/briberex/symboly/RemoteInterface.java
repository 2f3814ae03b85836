/* Stand-in for the Google Mobile Ads SDK (not served): its binder proxy, calls to one remote interface. */
package dev.briberex.symboly;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterface {
    private final IBinder binder;
    private final String descriptor;

    public RemoteInterface(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as transaction code and recycles it; rethrows the remote side's exception. */
    public void sendTransaction(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
