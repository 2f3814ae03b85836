/* Stand-in for the Mobile Ads SDK: runs the initialization where it is executed. */
package dev.briberex.symboly;

import android.content.Context;

public class InitTask implements Runnable {
    private final MobileAds sdk;
    private final Context context;

    public InitTask(int kind, MobileAds sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        sdk.initialize(context);
    }
}
