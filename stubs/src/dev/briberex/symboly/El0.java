/* Stand-in for the Mobile Ads SDK: its logger. */
package dev.briberex.symboly;

import android.util.Log;

public final class El0 {
    public static void j(int priority) {
        Log.println(priority, "Ads", "Initialization call failed.");
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }
}
