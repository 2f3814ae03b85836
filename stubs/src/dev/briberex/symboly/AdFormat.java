/* Stand-in for the Google Mobile Ads SDK (not served): the format module of an interstitial request. */
package dev.briberex.symboly;

public final class AdFormat {}
