/* Stand-in for the Google Mobile Ads SDK (not served): writes its values into a request Bundle. */
package dev.briberex.symboly;

public interface BundleWriter {
    void apply(Object bundle);
}
