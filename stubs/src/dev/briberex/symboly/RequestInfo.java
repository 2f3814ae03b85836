/* Stand-in for the Google Mobile Ads SDK (not served): the info attached to an ad request. */
package dev.briberex.symboly;

public class RequestInfo {
}
