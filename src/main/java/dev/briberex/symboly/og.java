package dev.briberex.symboly;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

/**
 * Crashlytics' DataCollectionArbiter, its fields as the caller writes them: a taskResolved, b setInManifest,
 * c sharedPreferences, e taskLock, f dataCollectionEnabledTask (as hM), h crashlyticsDataCollectionEnabled.
 */
public final class og {
    private final Object arbiter;
    public boolean a, b;
    public final Object c, e;
    public Object f;
    public Boolean h;

    @SuppressWarnings("unchecked")
    og(Object arbiter) {
        this.arbiter = arbiter;
        a = (Boolean) Jm.get(arbiter, "taskResolved");
        b = (Boolean) Jm.get(arbiter, "setInManifest");
        c = Jm.get(arbiter, "sharedPreferences");
        e = Jm.get(arbiter, "taskLock");
        f = new hM((TaskCompletionSource<Void>) Jm.get(arbiter, "dataCollectionEnabledTask"));
        h = (Boolean) Jm.get(arbiter, "crashlyticsDataCollectionEnabled");
    }

    /** isAutomaticDataCollectionEnabled(), once b and h are handed to the SDK's arbiter. */
    public boolean f() {
        Jm.field(arbiter, "setInManifest", b);
        Jm.field(arbiter, "crashlyticsDataCollectionEnabled", h);
        return ((DataCollectionArbiter) arbiter).isAutomaticDataCollectionEnabled();
    }
}
