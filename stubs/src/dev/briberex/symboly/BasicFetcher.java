/* Stand-in for one of the media extractors bundled in the Google Mobile Ads SDK (not served). */
package dev.briberex.symboly;

public final class BasicFetcher implements Fetcher {
}
