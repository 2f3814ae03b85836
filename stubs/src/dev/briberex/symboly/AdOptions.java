/* Stand-in for the Google Mobile Ads SDK (not served): the ad options of a request. */
package dev.briberex.symboly;

public final class AdOptions {}
