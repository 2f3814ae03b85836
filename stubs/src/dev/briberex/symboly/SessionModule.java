/* Stand-in for the Google Mobile Ads SDK (not served): the session module a request component needs. */
package dev.briberex.symboly;

public final class SessionModule {}
