/* Stand-in for the Google Mobile Ads SDK (not served): the base of the SDK's listener interfaces. */
package dev.briberex.symboly;

public interface BaseListener2 {}
