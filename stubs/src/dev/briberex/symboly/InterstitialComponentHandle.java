/* Stand-in for the Google Mobile Ads SDK (not served): builds an interstitial request's component. */
package dev.briberex.symboly;

import javax.inject.Provider;

public final class InterstitialComponentHandle {
    public final Provider<RequestComponent> requestComponentProvider;

    public InterstitialComponentHandle(AppComponent parent, SessionModule session, RequestBuilder2 builder,
            ExecutorSupplier executors, AdFormat format, Object extra1, Object extra2) {
        requestComponentProvider = () -> new RequestComponent("interstitial", parent, session, builder, format);
    }
}
