/* Stand-in for the Mobile Ads SDK: runs the initialization where it is executed. */
package dev.briberex.symboly;

import android.content.Context;

public class pi0 implements Runnable {
    private final Hn0 sdk;
    private final Context context;

    public pi0(int kind, Hn0 sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        sdk.t(context);
    }
}
