/* Stand-in for the UMP consent SDK: its main-thread handler and check. */
package dev.briberex.symboly;

import android.os.Handler;
import android.os.Looper;

public final class je0 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread.");
    }
}
