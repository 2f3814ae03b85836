package dev.briberex.symboly;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.lang.reflect.Field;

/** FirebaseCrashlytics.getInstance() as ApplicationLoader walks it: a, its core (Ke), holds the arbiter (og). */
public final class Jm {
    public final Ke a;

    private Jm(Ke core) {
        a = core;
    }

    public static Jm a() {
        return new Jm(new Ke(new og(get(get(FirebaseCrashlytics.getInstance(), "core"), "dataCollectionArbiter"))));
    }

    /** Writes a private field of an SDK object, or reads it when value is Jm.class. */
    static Object field(Object owner, String name, Object value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (value == Jm.class) return f.get(owner);
            f.set(owner, value);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(Object owner, String name) {
        return field(owner, name, Jm.class);
    }
}
