/* Stand-in for the UMP consent SDK: its main-thread handler and check. */
package dev.briberex.symboly;

import android.os.Handler;
import android.os.Looper;

public final class ConsentMainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread.");
    }
}
