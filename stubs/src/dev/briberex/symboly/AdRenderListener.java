/* Stand-in for the Google Mobile Ads SDK (not served): the listener told when an ad renders. */
package dev.briberex.symboly;

public interface AdRenderListener {}
