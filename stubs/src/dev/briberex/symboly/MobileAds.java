/* Stand-in for the Mobile Ads SDK: its initialization state (MobileAds). */
package dev.briberex.symboly;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static final MobileAds instance = new MobileAds();
    /** stateLock guards initializing, initialized and waitingListeners; startLock guards the start. */
    public final Object stateLock = new Object(), startLock = new Object();
    public boolean initializing, initialized;
    public final ArrayList<OnInitializationCompleteListener> waitingListeners = new ArrayList<>();
    public MobileAdsSettingsManager settingsManager;

    public static MobileAds getInstance() {
        return instance;
    }

    /** Status by mediation adapter: the stand-in has none. */
    public Map<String, Object> adapterStatus() {
        return Collections.emptyMap();
    }

    public void ensureSettingsManager(Context context) {
        if (settingsManager == null) settingsManager = new MobileAdsSettingsManager();
    }

    public void initialize(Context context) {
        settingsManager.initialize();
    }
}
