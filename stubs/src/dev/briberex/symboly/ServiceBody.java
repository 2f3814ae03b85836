/* Stand-in for the Google Mobile Ads SDK (not served): the body part of a ServiceBundle; nothing reads it. */
package dev.briberex.symboly;

public interface ServiceBody {}
