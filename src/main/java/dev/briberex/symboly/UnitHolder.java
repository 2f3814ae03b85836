/*
 * Exposes Kotlin's Unit singleton to Java code as a static field.
 */
package dev.briberex.symboly;

import kotlin.Unit;

public final class UnitHolder {
    private UnitHolder() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
