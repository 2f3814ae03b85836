/* Stand-in for the Google Mobile Ads SDK (not served): the location a request may carry; nothing reads it. */
package dev.briberex.symboly;

public final class GeoLocation {}
