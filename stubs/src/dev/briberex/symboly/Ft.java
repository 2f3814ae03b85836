/* Stand-in for the Mobile Ads SDK: an interstitial ad (InterstitialAd). */
package dev.briberex.symboly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import dev.briberex.symboly.ui.home.z1;

public final class Ft {
    public final String adUnitId;
    public final long loadTime = System.currentTimeMillis();
    /** The full-screen content callback. */
    public AdListenerBase callback;

    private Ft(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad arrives later, on the main thread. */
    public static void a(Context context, String adUnitId, z1 request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Ft(adUnitId)));
    }
}
