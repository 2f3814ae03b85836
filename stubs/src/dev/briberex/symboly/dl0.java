/* Stand-in for the Mobile Ads SDK: ends initialization and tells Hn0's waiting listeners. */
package dev.briberex.symboly;

import java.util.ArrayList;
import java.util.List;

public final class dl0 {
    private final Hn0 sdk;

    public dl0(Hn0 sdk, int kind) {
        this.sdk = sdk;
    }

    void a() {
        List<Object> listeners;
        synchronized (sdk.c) {
            sdk.a_2 = false;
            sdk.b = true;
            listeners = new ArrayList<>(sdk.e);
            sdk.e.clear();
        }
        for (Object l : listeners) ((ri) l).a(sdk.h());
    }
}
