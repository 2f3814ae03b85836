/* Stand-in for the Google Mobile Ads SDK (not served): the view a native ad is shown in. */
package dev.briberex.symboly;

public final class DisplayView {}
