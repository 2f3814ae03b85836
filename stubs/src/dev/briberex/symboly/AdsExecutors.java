/* Stand-in for the Mobile Ads SDK: its background executors. */
package dev.briberex.symboly;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor pool = Executors.newCachedThreadPool(), serial = pool;
}
