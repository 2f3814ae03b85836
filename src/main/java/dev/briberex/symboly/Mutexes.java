package dev.briberex.symboly;

import com.google.android.gms.common.internal.Preconditions;

import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.b;

public final class Mutexes {
    private Mutexes() {}

    /** A new unlocked coroutine mutex. */
    public static b create() {
        return new b(MutexKt.Mutex(false));
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
