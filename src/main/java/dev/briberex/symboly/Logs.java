package dev.briberex.symboly;

import android.util.Log;

public final class Logs {
    private Logs() {}

    /** Logs a failed remote call at the given priority. */
    public static void log(int priority) {
        Log.println(priority, "Logs", "Remote call failed");
    }
}
