/* Stand-in for the Mobile Ads SDK: an app-open ad (AppOpenAd). */
package dev.briberex.symboly;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class P20 {
    /** c: the full-screen content callback. */
    public static final class Callbacks {
        public AdListenerBase c;
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    public final Callbacks b = new Callbacks();
    public final String adUnitId;
    public Activity shownOn;

    private P20(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad arrives later, on the main thread. */
    public static void a(Context context, String adUnitId, Consumer<P20> onLoaded) {
        main.post(() -> onLoaded.accept(new P20(adUnitId)));
    }

    /** Shows the ad, which closes right after it opens. */
    public void b(Activity activity) {
        shownOn = activity;
        AdListenerBase callback = b.c;
        if (callback == null) return;
        callback.onAdOpened();
        main.post(callback::onAdClosed);
    }
}
