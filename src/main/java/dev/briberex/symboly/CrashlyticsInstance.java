package dev.briberex.symboly;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.lang.reflect.Field;

/**
 * FirebaseCrashlytics.getInstance() as ApplicationLoader walks it: its core holds the data
 * collection arbiter.
 */
public final class CrashlyticsInstance {
    public final CrashlyticsCoreFields core;

    private CrashlyticsInstance(CrashlyticsCoreFields core) {
        this.core = core;
    }

    public static CrashlyticsInstance getInstance() {
        return new CrashlyticsInstance(new CrashlyticsCoreFields(new DataCollectionArbiterFields(
                get(get(FirebaseCrashlytics.getInstance(), "core"), "dataCollectionArbiter"))));
    }

    /** Writes a private field of an SDK object, or reads it when value is this class. */
    static Object field(Object owner, String name, Object value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (value == CrashlyticsInstance.class) return f.get(owner);
            f.set(owner, value);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(Object owner, String name) {
        return field(owner, name, CrashlyticsInstance.class);
    }
}
