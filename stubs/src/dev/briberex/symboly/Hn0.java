/* Stand-in for the Mobile Ads SDK: its initialization state (MobileAds). */
package dev.briberex.symboly;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class Hn0 {
    private static final Hn0 instance = new Hn0();
    /** c guards a_2 (initializing), b (initialized) and e (waiting listeners); d guards the start. */
    public final Object c = new Object(), d = new Object();
    public boolean a_2, b;
    public final ArrayList<Object> e = new ArrayList<>();
    public Object f;

    public static Hn0 j() {
        return instance;
    }

    /** Status by mediation adapter: the stand-in has none. */
    public Map<String, Object> h() {
        return Collections.emptyMap();
    }

    public void e(Context context) {
        if (f == null) f = new Fd0();
    }

    public void t(Context context) {
        ((Fd0) f).k();
    }
}
