/* Stand-in for the Mobile Ads SDK: its logger. */
package dev.briberex.symboly;

import android.util.Log;

public final class MobileAdsLog {
    public static void initializationFailed(int priority) {
        Log.println(priority, "Ads", "Initialization call failed.");
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
