/* Stand-in for the Mobile Ads SDK: InitTask, for the serial executor. */
package dev.briberex.symboly;

import android.content.Context;

public final class SerialInitTask extends InitTask {
    public SerialInitTask(int kind, MobileAds sdk, Context context) {
        super(kind, sdk, context);
    }
}
