/* Stand-in for the Google Mobile Ads SDK (not served): an ad request's info, label and extras. */
package dev.briberex.symboly;

import android.os.Bundle;

public class AdRequestData {
    public RequestInfo info;
    public String label;
    public Bundle extras;
}
