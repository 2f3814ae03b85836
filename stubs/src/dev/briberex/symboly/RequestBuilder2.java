/* Stand-in for the Google Mobile Ads SDK (not served): the settings of one ad request. */
package dev.briberex.symboly;

import android.os.Bundle;

public final class RequestBuilder2 {
    public AdRequestInfo2 request;
    public Bundle extras;
    public AdEventWrapper callback;
    public AdOptions adOptions;
    public DisplayView displayView;

    public RequestBuilder2() {}

    /** A snapshot of source, so later writes to source don't reach it. */
    public RequestBuilder2(RequestBuilder2 source) {
        request = source.request;
        extras = source.extras;
        callback = source.callback;
        adOptions = source.adOptions;
        displayView = source.displayView;
    }
}
