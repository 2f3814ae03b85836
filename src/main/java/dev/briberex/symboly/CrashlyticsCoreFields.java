package dev.briberex.symboly;

/** Crashlytics' core: its data collection arbiter. */
public final class CrashlyticsCoreFields {
    public final DataCollectionArbiterFields dataCollectionArbiter;

    CrashlyticsCoreFields(DataCollectionArbiterFields arbiter) {
        dataCollectionArbiter = arbiter;
    }
}
