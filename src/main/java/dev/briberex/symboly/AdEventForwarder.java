/*
 * Fans each ad error out to a local delegate and, when a remote interface is present, to two
 * remote transactions: first the whole error as a parcelable under code 3, then only its integer
 * code under code 2.
 */
package dev.briberex.symboly;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdEventForwarder implements ErrorListener {
    public final AdEventDelegate delegate;
    public final RemoteInterface remote;

    public AdEventForwarder(AdEventDelegate delegate, RemoteInterface remote) {
        this.delegate = delegate;
        this.remote = remote;
    }

    @Override
    public final void onEvent(AdErrorData error) {
        // The delegate runs first, so if it throws, neither remote transaction is sent.
        delegate.onEvent(error);
        if (remote != null) {
            try {
                Parcel parcel = remote.obtainParcel();
                ParcelUtils.writeParcelable(parcel, error);
                remote.sendTransaction(parcel, 3);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
        // This try is separate from the first send, so a failed parcelable call is logged and the
        // error code is still sent.
        if (remote != null) {
            try {
                int i = error.code;
                Parcel parcel = remote.obtainParcel();
                parcel.writeInt(i);
                remote.sendTransaction(parcel, 2);
            } catch (RemoteException e2) {
                AdLog.error("#007 Could not call remote method.", e2);
            }
        }
    }
}
