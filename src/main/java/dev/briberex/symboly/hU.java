package dev.briberex.symboly;

/** The app's OnShowAdCompleteListener for the app-open ad: nothing follows the ad. */
public final class hU {
    public hU(int kind) {}

    public void a() {}
}
