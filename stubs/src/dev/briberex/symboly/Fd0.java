/* Stand-in for the Mobile Ads SDK: the settings manager, which runs initialization. */
package dev.briberex.symboly;

import android.os.RemoteException;

public final class Fd0 {
    private dl0 listener;
    public int initializations;

    public void r1(dl0 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Takes the mediation adapter creator: there are no adapters. */
    public void f1(O70 creator) throws RemoteException {}

    void k() {
        initializations++;
        if (listener != null) listener.a();
    }
}
