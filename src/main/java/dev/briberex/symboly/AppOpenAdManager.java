package dev.briberex.symboly;

import android.content.Context;
import java.util.Date;

/** Loads and keeps one app-open ad, which ApplicationLoader shows when the app comes to the foreground. */
public final class AppOpenAdManager {
    /** Google's sample app-open unit: the app's own is not in the code. */
    static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    public final GoogleMobileAdsConsentManager consentManager;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public boolean isLoadingAd, isShowingAd;

    public AppOpenAdManager(GoogleMobileAdsConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    /** Loads an ad unless one is loading or one under 4 hours old is held. */
    public void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L) return;
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, ad -> {
            appOpenAd = ad;
            loadTime = new Date().getTime();
            isLoadingAd = false;
        });
    }
}
