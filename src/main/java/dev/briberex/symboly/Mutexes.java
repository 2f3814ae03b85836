package dev.briberex.symboly;

import com.google.android.gms.common.internal.Preconditions;

public final class Mutexes {
    private Mutexes() {}

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
