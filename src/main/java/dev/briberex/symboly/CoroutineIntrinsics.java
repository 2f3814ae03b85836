/*
 * Static pass-throughs to Kotlin's coroutine intrinsics for Java callers.
 */
package dev.briberex.symboly;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics: create a coroutine, and wrap it in its dispatcher. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {}

    public static Continuation<Unit> createUnintercepted(SuspendBlock block, Object receiver, Resumable completion) {
        // The returned continuation has not started; resuming it with Unit runs the block, and it
        // is not dispatched until intercepted.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
