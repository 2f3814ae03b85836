/* Stand-in for the Mobile Ads SDK: its flags' set-up; ja: initialize on a background thread. */
package dev.briberex.symboly;

import android.content.Context;

public final class p40 {
    public static final FlagKey ja = new FlagKey("init_on_bg_thread");

    public static void a(Context context) {
        SettingsHolder.instance.flags.putIfAbsent(ja, Boolean.FALSE);
    }
}
