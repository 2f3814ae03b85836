/*
 * Carries only an int kind, which is fixed when the object is built.
 */
package dev.briberex.symboly;

public final class SessionCallback {
    public final int kind;

    public SessionCallback(int kind) {
        this.kind = kind;
    }
}
