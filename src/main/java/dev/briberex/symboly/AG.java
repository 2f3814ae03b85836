package dev.briberex.symboly;

import android.app.Application;

/**
 * Two roles under one name: the ad request builder, AG(int), that z1 takes, and the supplier of the
 * app component, AG(application, int), that j4 takes.
 */
public final class AG {
    public final Application application;

    public AG(int kind) {
        this(null, kind);
    }

    public AG(Application application, int kind) {
        this.application = application;
    }

    /** Creates the application's component. */
    public Object get() {
        return new fg(application);
    }
}
