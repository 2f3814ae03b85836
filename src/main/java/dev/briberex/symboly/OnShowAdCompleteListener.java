package dev.briberex.symboly;

/** The app's OnShowAdCompleteListener for the app-open ad: nothing follows the ad. */
public final class OnShowAdCompleteListener {
    public OnShowAdCompleteListener(int kind) {}

    public void onShowAdComplete() {}
}
