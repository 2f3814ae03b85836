/*
 * Hands out a RemoteController; the call may throw RemoteException.
 */
package dev.briberex.symboly;

import android.os.RemoteException;

public interface RemoteService {
    RemoteController getController() throws RemoteException;
}
