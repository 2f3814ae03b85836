/* Stand-in for the Mobile Ads SDK: the settings manager, which runs initialization. */
package dev.briberex.symboly;

import android.os.RemoteException;

public final class MobileAdsSettingsManager {
    private InitializationCallback listener;
    public int initializations;

    public void setInitializationCallback(InitializationCallback listener) throws RemoteException {
        this.listener = listener;
    }

    /** Takes the mediation adapter creator: there are no adapters. */
    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {}

    void initialize() {
        initializations++;
        if (listener != null) listener.onInitialized();
    }
}
