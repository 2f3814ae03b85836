package dev.briberex.symboly;

/** Told when the app-open ad is over (the app-open sample's listener): nothing follows the ad. */
public final class OnShowAdCompleteListener {
    public OnShowAdCompleteListener(int kind) {}

    public void onShowAdComplete() {}
}
