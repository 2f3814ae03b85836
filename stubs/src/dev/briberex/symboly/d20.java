/* Stand-in for the Mobile Ads SDK: its background executors. */
package dev.briberex.symboly;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class d20 {
    public static final Executor a = Executors.newCachedThreadPool(), b = a;
}
