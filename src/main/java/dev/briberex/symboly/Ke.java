package dev.briberex.symboly;

/** Crashlytics' core: b is its data collection arbiter. */
public final class Ke {
    public final og b;

    Ke(og arbiter) {
        b = arbiter;
    }
}
