/* Stand-in for the Google Mobile Ads SDK (not served): the app's ad event callbacks of one ad unit. */
package dev.briberex.symboly;

public final class AdCallbacks {}
