/* Stand-in for the Google Mobile Ads SDK (not served): builds a native request's component. */
package dev.briberex.symboly;

public final class NativeComponentHandle {
    private final AppComponent parent;
    private final SessionModule session;
    private final RequestBuilder2 builder;

    public NativeComponentHandle(AppComponent parent, SessionModule session, RequestBuilder2 builder,
            ExecutorSupplier executors, Object extra1, Object extra2) {
        this.parent = parent;
        this.session = session;
        this.builder = builder;
    }

    public RequestComponent requestComponent() {
        return new RequestComponent("native", parent, session, builder, null);
    }
}
