package dev.briberex.symboly;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and equality (kotlin.jvm.internal.Intrinsics) in the order the callers pass them. */
public final class Gt {
    private Gt() {}

    /** Throws when a parameter declared non-null in Kotlin is null. */
    public static void i(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws UninitializedPropertyAccessException for the named lateinit property. */
    public static void C(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
