/* Stand-in for the Mobile Ads SDK: an interstitial ad (InterstitialAd). */
package dev.briberex.symboly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import dev.briberex.symboly.ui.home.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;
    public final long loadTime = System.currentTimeMillis();
    /** The full-screen content callback. */
    public AdListenerBase callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad arrives later, on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }
}
