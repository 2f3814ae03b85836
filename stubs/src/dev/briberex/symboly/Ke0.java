/* Stand-in for the Mobile Ads SDK: pi0's task, for the other executor. */
package dev.briberex.symboly;

import android.content.Context;

public final class Ke0 extends pi0 {
    public Ke0(int kind, Hn0 sdk, Context context) {
        super(kind, sdk, context);
    }
}
