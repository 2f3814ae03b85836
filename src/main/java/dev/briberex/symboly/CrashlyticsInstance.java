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

    /** Reads a private field of an SDK object. */
    static Object get(Object owner, String name) {
        try {
            return declaredField(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a private field of an SDK object. */
    static void set(Object owner, String name, Object value) {
        try {
            declaredField(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field declaredField(Object owner, String name) throws NoSuchFieldException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
