/* Stand-in for the Google Mobile Ads SDK (not served): the listeners one ad request reports to. */
package dev.briberex.symboly;

public final class AdEventWrapper implements AdapterListener {
    public final AdRenderListener delegate;
    public final int kind;
    public final AdErrorListener errorListener;
    public final AdCallbacks callbacks;

    public AdEventWrapper(AdRenderListener delegate, int kind, AdErrorListener errorListener, AdCallbacks callbacks) {
        this.delegate = delegate;
        this.kind = kind;
        this.errorListener = errorListener;
        this.callbacks = callbacks;
    }
}
