/*
 * Builds an ad request task in one of three shapes, chosen by the constructor used: a banner
 * component with an ad size module, an interstitial component with an ad format, or a native
 * component with an optional display view. create fills the request builder with the request, the
 * extras and a new event callback, and applies the flag-gated options. It then wraps a builder
 * made from it in a component handle, whose request component produces the task. The same builder
 * instance is reused by every create call, so each call overwrites the fields the previous one
 * set.
 */
package dev.briberex.symboly;

import android.os.Bundle;

public final class ComponentFactory extends ComponentFactoryBase {
    // Selects which component variant create() builds (0, 1 or 2).
    public final int kind;
    public final AppComponent appComponent;
    public final SessionModule dependencies;
    public final RequestBuilder2 requestBuilder;
    // AdSizeModule, AdFormat or DisplayView, depending on kind.
    public final Object variantDependency;
    public final AdCallbacks callbacks;
    public final AdOptions options;

    /**
     * Sets kind 0; adSizeModule is stored as variantDependency and later cast back to
     * AdSizeModule.
     */
    public ComponentFactory(
            AppComponent appComponent,
            AdSizeModule adSizeModule,
            RequestBuilder2 requestBuilder,
            SessionModule dependencies,
            AdCallbacks callbacks,
            AdOptions options) {
        this.kind = 0;
        this.appComponent = appComponent;
        this.variantDependency = adSizeModule;
        this.requestBuilder = requestBuilder;
        this.dependencies = dependencies;
        this.callbacks = callbacks;
        this.options = options;
    }

    /**
     * Sets kind 1; the ad format is later cast back from variantDependency.
     */
    public ComponentFactory(
            AppComponent appComponent,
            RequestBuilder2 requestBuilder,
            AdFormat adFormat,
            SessionModule dependencies,
            AdCallbacks callbacks,
            AdOptions options) {
        this.kind = 1;
        this.appComponent = appComponent;
        this.requestBuilder = requestBuilder;
        this.variantDependency = adFormat;
        this.dependencies = dependencies;
        this.callbacks = callbacks;
        this.options = options;
    }

    /**
     * Sets kind 2; displayView may be null, and in that case create leaves the builder's display
     * view as it was.
     */
    public ComponentFactory(
            AppComponent appComponent,
            RequestBuilder2 requestBuilder,
            SessionModule sessionModule,
            DisplayView displayView,
            AdCallbacks adCallbacks,
            AdOptions adOptions) {
        this.kind = 2;
        this.appComponent = appComponent;
        this.requestBuilder = requestBuilder;
        this.dependencies = sessionModule;
        this.variantDependency = displayView;
        this.callbacks = adCallbacks;
        this.options = adOptions;
    }

    @Override
    public final RequestTask create(
            AdRequestInfo2 adRequest,
            Bundle adViewBounds,
            AdErrorListener errorListener,
            AdRenderListener renderListener) {
        // Any kind other than 0 or 1 takes the default branch, and only the third constructor
        // produces such a kind.
        switch (this.kind) {
            case 0:
                RequestBuilder2 requestBuilder = this.requestBuilder;
                // Mutates the builder held by this factory rather than a fresh one, so each call
                // replaces the request, extras and callback left by the previous call.
                requestBuilder.request = adRequest;
                requestBuilder.extras = adViewBounds;
                // A fresh AdEventWrapper per call pairs the render and error listeners with this
                // factory's callbacks.
                requestBuilder.callback =
                        new AdEventWrapper(
                                renderListener,
                                22,
                                errorListener,
                                this.callbacks);
                // The flag lookup is cast to Boolean and unboxed, so the stored value must be
                // non-null; when it is false, adOptions keeps whatever the builder already held.
                if (((Boolean) SettingsHolder.instance.flags.get(FlagKeys.adOptionsFlag)).booleanValue()) {
                    requestBuilder.adOptions = this.options;
                }
                // The handle receives the parent of the stored app component, not the component
                // itself.
                AppComponent dagger_appComponent = this.appComponent.parent;
                // The handle gets a new builder constructed from the configured one instead of the
                // shared instance.
                RequestBuilder2 newRequestBuilder = new RequestBuilder2(requestBuilder);
                // Only the banner branch supplies a ThreadContext; the other handles take no such
                // argument.
                ThreadContext threadContext = new ThreadContext(null, 19);
                SessionModule sessionModule = this.dependencies;
                // Each dependency passes Requirements.checkSet before it is given to the handle.
                Requirements.checkSet(sessionModule, SessionModule.class);
                AdSizeModule adSizeModule = (AdSizeModule) this.variantDependency;
                Requirements.checkSet(adSizeModule, AdSizeModule.class);
                final BannerComponentHandle handle =
                        new BannerComponentHandle(
                                dagger_appComponent,
                                threadContext,
                                adSizeModule,
                                sessionModule,
                                newRequestBuilder,
                                new ExecutorSupplier(2),
                                null,
                                null);
                // The request component comes from the handle's provider, and its taskInput result
                // is fed straight back into its own createTask.
                RequestComponent component =
                        (RequestComponent) handle.requestComponentProvider.get();
                return component.createTask(component.taskInput());
            case 1:
                RequestBuilder2 requestBuilder2 = this.requestBuilder;
                requestBuilder2.request = adRequest;
                requestBuilder2.extras = adViewBounds;
                requestBuilder2.callback =
                        new AdEventWrapper(
                                renderListener,
                                22,
                                errorListener,
                                this.callbacks);
                if (((Boolean) SettingsHolder.instance.flags.get(FlagKeys.adOptionsFlag)).booleanValue()) {
                    requestBuilder2.adOptions = this.options;
                }
                AppComponent dagger_appComponent2 = this.appComponent.parent;
                RequestBuilder2 newRequestBuilder2 = new RequestBuilder2(requestBuilder2);
                SessionModule sessionModule2 = this.dependencies;
                Requirements.checkSet(sessionModule2, SessionModule.class);
                AdFormat adFormat = (AdFormat) this.variantDependency;
                Requirements.checkSet(adFormat, AdFormat.class);
                final InterstitialComponentHandle handle2 =
                        new InterstitialComponentHandle(
                                dagger_appComponent2,
                                sessionModule2,
                                newRequestBuilder2,
                                new ExecutorSupplier(2),
                                adFormat,
                                null,
                                null);
                RequestComponent component2 =
                        (RequestComponent) handle2.requestComponentProvider.get();
                return component2.createTask(component2.taskInput());
            default:
                RequestBuilder2 requestBuilder3 = this.requestBuilder;
                requestBuilder3.request = adRequest;
                requestBuilder3.extras = adViewBounds;
                requestBuilder3.callback =
                        new AdEventWrapper(
                                renderListener,
                                22,
                                errorListener,
                                this.callbacks);
                // The display view is set on the builder only when its flag is on and a view was
                // supplied; otherwise the builder keeps its earlier display view.
                if (((Boolean) SettingsHolder.instance.flags.get(FlagKeys.displayViewFlag)).booleanValue()) {
                    DisplayView displayView = (DisplayView) this.variantDependency;
                    if (displayView != null) {
                        requestBuilder3.displayView = displayView;
                    }
                }
                if (((Boolean) SettingsHolder.instance.flags.get(FlagKeys.adOptionsFlag)).booleanValue()) {
                    requestBuilder3.adOptions = this.options;
                }
                // As in the other branches, the native handle is built from the parent component.
                AppComponent dagger_appComponent3 = this.appComponent;
                AppComponent dagger_appComponent4 = dagger_appComponent3.parent;
                RequestBuilder2 newRequestBuilder3 = new RequestBuilder2(requestBuilder3);
                SessionModule sessionModule3 = this.dependencies;
                Requirements.checkSet(sessionModule3, SessionModule.class);
                final NativeComponentHandle handle3 =
                        new NativeComponentHandle(
                                dagger_appComponent4,
                                sessionModule3,
                                newRequestBuilder3,
                                new ExecutorSupplier(2),
                                null,
                                null);
                // Unlike the provider lookups in the other branches, the native handle exposes its
                // request component through a method.
                RequestComponent component3 = handle3.requestComponent();
                return component3.createTask(component3.taskInput());
        }
    }
}
