/* Stand-in for the Google Mobile Ads SDK (not served): builds a banner request's component. */
package dev.briberex.symboly;

import javax.inject.Provider;

public final class BannerComponentHandle {
    public final Provider<RequestComponent> requestComponentProvider;

    public BannerComponentHandle(AppComponent parent, ThreadContext context, AdSizeModule adSize, SessionModule session,
            RequestBuilder2 builder, ExecutorSupplier executors, Object extra1, Object extra2) {
        requestComponentProvider = () -> new RequestComponent("banner", parent, session, builder, adSize);
    }
}
