/* Stand-in for the Google Mobile Ads SDK (not served): the in-process receiver of an ad error. */
package dev.briberex.symboly;

public interface AdEventDelegate {
    void onEvent(AdErrorData error);
}
