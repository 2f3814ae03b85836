/*
 * Mirrors the private fields of Crashlytics' data collection arbiter, read through reflection once
 * at construction. Callers change the public copies, and isAutomaticDataCollectionEnabled writes
 * two of them back before asking the real arbiter, so its answer reflects those edits. The other
 * fields are snapshots that nothing here writes back.
 */
package dev.briberex.symboly;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

/** Crashlytics' DataCollectionArbiter: its fields, under the SDK's names, as the caller writes them. */
public final class DataCollectionArbiterFields {
    private final Object arbiter;
    public boolean taskResolved, setInManifest;
    public final Object sharedPreferences, taskLock;
    public TaskCompletionSource<Void> dataCollectionEnabledTask;
    public Boolean crashlyticsDataCollectionEnabled;

    @SuppressWarnings("unchecked")
    DataCollectionArbiterFields(Object arbiter) {
        this.arbiter = arbiter;
        // A missing field becomes an IllegalStateException from CrashlyticsInstance.get, so
        // construction fails as a whole.
        taskResolved = (Boolean) CrashlyticsInstance.get(arbiter, "taskResolved");
        setInManifest = (Boolean) CrashlyticsInstance.get(arbiter, "setInManifest");
        sharedPreferences = CrashlyticsInstance.get(arbiter, "sharedPreferences");
        taskLock = CrashlyticsInstance.get(arbiter, "taskLock");
        dataCollectionEnabledTask =
                (TaskCompletionSource<Void>) CrashlyticsInstance.get(arbiter, "dataCollectionEnabledTask");
        crashlyticsDataCollectionEnabled =
                (Boolean) CrashlyticsInstance.get(arbiter, "crashlyticsDataCollectionEnabled");
    }

    /**
     * isAutomaticDataCollectionEnabled(), once setInManifest and crashlyticsDataCollectionEnabled are
     * handed to the SDK's arbiter.
     */
    public boolean isAutomaticDataCollectionEnabled() {
        CrashlyticsInstance.set(arbiter, "setInManifest", setInManifest);
        CrashlyticsInstance.set(
                arbiter, "crashlyticsDataCollectionEnabled", crashlyticsDataCollectionEnabled);
        // The cast needs the wrapped object to be a DataCollectionArbiter; the SDK then decides
        // from the values just set.
        return ((DataCollectionArbiter) arbiter).isAutomaticDataCollectionEnabled();
    }
}
