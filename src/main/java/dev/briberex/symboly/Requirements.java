package dev.briberex.symboly;

import dagger.internal.Preconditions;

/** Dagger's builder check for required modules. */
public final class Requirements {
    private Requirements() {}

    /** Throws IllegalStateException("<canonical class name> must be set") when value is null. */
    public static <T> void checkSet(T value, Class<T> type) {
        Preconditions.checkBuilderRequirement(value, type);
    }
}
