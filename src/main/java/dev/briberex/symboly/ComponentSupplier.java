package dev.briberex.symboly;

import android.app.Application;

/** The supplier of the app component that ApplicationComponentManager takes. */
public final class ComponentSupplier {
    public final Application application;

    public ComponentSupplier(Application application, int kind) {
        this.application = application;
    }

    /** Creates the application's component. */
    public Object get() {
        return new ApplicationComponent(application);
    }
}
