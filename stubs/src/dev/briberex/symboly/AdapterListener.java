/* Stand-in for the Google Mobile Ads SDK (not served): a mediation adapter's listener. */
package dev.briberex.symboly;

public interface AdapterListener {}
