/* Stand-in for the Google Mobile Ads SDK (not served): the thread context of a banner component. */
package dev.briberex.symboly;

public final class ThreadContext {
    public final Object owner;
    public final int kind;

    public ThreadContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
