/* Stand-in for the Mobile Ads SDK: an app-open ad (AppOpenAd). */
package dev.briberex.symboly;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class AppOpenAd {
    public static final class Callbacks {
        public AdListenerBase fullScreenContentCallback;
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    public final Callbacks callbacks = new Callbacks();
    public final String adUnitId;
    public Activity shownOn;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad arrives later, on the main thread. */
    public static void load(Context context, String adUnitId, Consumer<AppOpenAd> onLoaded) {
        main.post(() -> onLoaded.accept(new AppOpenAd(adUnitId)));
    }

    /** Shows the ad, which closes right after it opens. */
    public void show(Activity activity) {
        shownOn = activity;
        AdListenerBase callback = callbacks.fullScreenContentCallback;
        if (callback == null) return;
        callback.onAdOpened();
        main.post(callback::onAdClosed);
    }
}
