/* Stand-in for the Google Mobile Ads SDK (not served): an ad request and whether it is forced. */
package dev.briberex.symboly;

public class AdRequestHolder {
    public boolean forced;
    public AdRequestData request;
}
