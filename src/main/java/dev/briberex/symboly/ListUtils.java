/*
 * Gives Java code Kotlin's one-element listOf, an immutable list holding just the given element.
 */
package dev.briberex.symboly;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    /** An immutable one-element list. */
    public static List<Object> listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
