/*
 * Pairs a session callback with its flags; both are fixed at construction.
 */
package dev.briberex.symboly;

public final class BasicSession implements SessionHandle {
    public final SessionCallback callback;
    public final int flags;

    public BasicSession(SessionCallback callback, int flags) {
        this.callback = callback;
        this.flags = flags;
    }
}
