/*
 * One method, release, which may throw Android's RemoteException.
 */
package dev.briberex.symboly;

import android.os.RemoteException;

public interface RemoteController {
    void release() throws RemoteException;
}
