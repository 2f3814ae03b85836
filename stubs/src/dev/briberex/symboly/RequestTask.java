/* Stand-in for the Google Mobile Ads SDK (not served): the task loading one ad request. */
package dev.briberex.symboly;

public final class RequestTask {
    public final RequestComponent component;
    public final RequestBuilder2 builder;

    public RequestTask(RequestComponent component, RequestBuilder2 builder) {
        this.component = component;
        this.builder = builder;
    }
}
