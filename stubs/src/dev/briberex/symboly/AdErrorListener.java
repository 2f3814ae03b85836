/* Stand-in for the Google Mobile Ads SDK (not served): the listener told when an ad request fails. */
package dev.briberex.symboly;

public interface AdErrorListener {}
