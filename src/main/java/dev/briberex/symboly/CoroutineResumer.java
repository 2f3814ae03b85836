package dev.briberex.symboly;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineResumer {
    private CoroutineResumer() {}

    /** kotlinx's resumeCancellableWith: resumes through the dispatcher, unless the job was cancelled. */
    public static void resume(Continuation<?> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
