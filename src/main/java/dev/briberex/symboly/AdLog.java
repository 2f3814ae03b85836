package dev.briberex.symboly;

import android.util.Log;

/** The ad code's log, under the tag "Ads". */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {}

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
