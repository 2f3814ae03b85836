/*
 * Immutable holder that groups an emitter, a disposable and a body so they can be passed together
 * as one value.
 */
package dev.briberex.symboly;

public final class ServiceBundle {
    public final ServiceEmitter first;
    public final ServiceDisposable second;
    public final ServiceBody third;

    public ServiceBundle(ServiceEmitter emitter, ServiceDisposable disposable, ServiceBody body) {
        this.first = emitter;
        this.second = disposable;
        this.third = body;
    }
}
