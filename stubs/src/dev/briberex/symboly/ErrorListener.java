/* Stand-in for the Google Mobile Ads SDK (not served): a listener told of an ad error. */
package dev.briberex.symboly;

public interface ErrorListener {
    void onEvent(AdErrorData error);
}
