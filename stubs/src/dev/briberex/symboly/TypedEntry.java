/* Stand-in for the Google Mobile Ads SDK (not served): an entry tagged with a fixed type code. */
package dev.briberex.symboly;

public interface TypedEntry {
    int getTypeCode();
}
