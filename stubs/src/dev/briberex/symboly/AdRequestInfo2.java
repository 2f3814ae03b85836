/* Stand-in for the Google Mobile Ads SDK (not served): the request parcel an ad request task is made for. */
package dev.briberex.symboly;

public final class AdRequestInfo2 {}
