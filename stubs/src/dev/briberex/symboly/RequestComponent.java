/* Stand-in for the Google Mobile Ads SDK (not served): the component of one ad request; makes its task. */
package dev.briberex.symboly;

public final class RequestComponent {
    /** "banner", "interstitial" or "native". */
    public final String variant;
    public final AppComponent parent;
    public final SessionModule session;
    /** The AdSizeModule or AdFormat of the variant, null for native. */
    public final Object variantDependency;
    private final RequestBuilder2 builder;

    public RequestComponent(
            String variant, AppComponent parent, SessionModule session, RequestBuilder2 builder, Object variantDependency) {
        this.variant = variant;
        this.parent = parent;
        this.session = session;
        this.builder = builder;
        this.variantDependency = variantDependency;
    }

    public RequestBuilder2 taskInput() {
        return builder;
    }

    public RequestTask createTask(RequestBuilder2 input) {
        return new RequestTask(this, input);
    }
}
