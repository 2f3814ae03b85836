package dev.briberex.symboly;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class NullSentinel {
    private NullSentinel() {}

    /** The marker StateFlow stores for null (kotlinx's NULL), read back as null. */
    public static final Object NULL = NullSurrogateKt.NULL;
}
