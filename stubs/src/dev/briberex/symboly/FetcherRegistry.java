/* Stand-in for the Google Mobile Ads SDK (not served): the extractors' shared counter. */
package dev.briberex.symboly;

import java.util.concurrent.atomic.AtomicInteger;

public final class FetcherRegistry {
    private FetcherRegistry() {}

    public static final AtomicInteger counter = new AtomicInteger();
}
