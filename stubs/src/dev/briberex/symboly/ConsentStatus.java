/* Stand-in for the Google Mobile Ads SDK (not served): the consent state a request may carry; nothing reads it. */
package dev.briberex.symboly;

public final class ConsentStatus {}
