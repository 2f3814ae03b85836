package dev.briberex.symboly;

import android.app.Application;

/**
 * Two roles under one name: the ad request builder, ComponentSupplier(int), that z1 takes, and
 * the supplier of the app component, ComponentSupplier(application, int), that
 * ApplicationComponentManager takes.
 */
public final class ComponentSupplier {
    public final Application application;

    public ComponentSupplier(int kind) {
        this(null, kind);
    }

    public ComponentSupplier(Application application, int kind) {
        this.application = application;
    }

    /** Creates the application's component. */
    public Object get() {
        return new ApplicationComponent(application);
    }
}
