/* Stand-in for the Mobile Ads SDK: ends initialization and tells MobileAds' waiting listeners. */
package dev.briberex.symboly;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback {
    private final MobileAds sdk;

    public InitializationCallback(MobileAds sdk, int kind) {
        this.sdk = sdk;
    }

    void onInitialized() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (sdk.stateLock) {
            sdk.initializing = false;
            sdk.initialized = true;
            listeners = new ArrayList<>(sdk.waitingListeners);
            sdk.waitingListeners.clear();
        }
        for (OnInitializationCompleteListener l : listeners) l.onInitializationComplete(sdk.adapterStatus());
    }
}
