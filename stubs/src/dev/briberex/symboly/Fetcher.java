/* Stand-in for the media extractors bundled in the Google Mobile Ads SDK (not served). */
package dev.briberex.symboly;

public interface Fetcher {
}
