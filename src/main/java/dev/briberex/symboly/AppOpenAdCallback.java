package dev.briberex.symboly;

import android.app.Activity;

/** When the app-open ad closes or fails to show: frees the manager and, as consent allows, loads the next ad. */
public final class AppOpenAdCallback extends AdListenerBase {
    private final AppOpenAdManager manager;
    private final OnShowAdCompleteListener onShowAdComplete;
    private final Activity activity;

    public AppOpenAdCallback(
            AppOpenAdManager manager, OnShowAdCompleteListener onShowAdComplete, Activity activity) {
        super(0);
        this.manager = manager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onShowAdComplete.onShowAdComplete();
        if (manager.consentManager.consentInformation.a()) manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure failure) {
        onAdClosed();
    }
}
