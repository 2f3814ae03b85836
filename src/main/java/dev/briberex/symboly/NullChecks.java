/*
 * Forwards to Kotlin's Intrinsics null checks, taking the name first; each throws
 * NullPointerException naming the parameter or expression when value is null.
 */
package dev.briberex.symboly;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (kotlin.jvm.internal.Intrinsics), name first. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
