/* Stand-in for the Google Mobile Ads SDK (not served): why an ad failed to load or show. */
package dev.briberex.symboly;

public class AdLoadFailure {
    public final int code;
    public final String message;

    public AdLoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
