/* Stand-in for the Google Mobile Ads SDK (not served): the remote listener of a mediated ad. */
package dev.briberex.symboly;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
