/* Stand-in for the Mobile Ads SDK: its flags' set-up; initOnBgThread: initialize on a background thread. */
package dev.briberex.symboly;

import android.content.Context;

public final class AdsFlags {
    public static final FlagKey initOnBgThread = new FlagKey("init_on_bg_thread");

    public static void initialize(Context context) {
        SettingsHolder.instance.flags.putIfAbsent(initOnBgThread, Boolean.FALSE);
    }
}
