package dev.briberex.symboly;

import dev.briberex.symboly.ui.home.HomeActivity;

/** Ends HomeActivity's interstitial load: keeps a loaded ad; either way the next load may start. */
public final class InterstitialLoadCallback {
    private final HomeActivity activity;

    public InterstitialLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(InterstitialAd ad) {
        ad.callback = new AdMobListenerAdapter(activity);
        activity.setInterstitialAd(ad);
        activity.setInterstitialLoading(false);
    }

    public void onAdFailedToLoad(AdLoadFailure failure) {
        activity.setInterstitialLoading(false);
    }
}
