package dev.briberex.symboly

import kotlin.coroutines.Continuation

/** kotlin.coroutines.Continuation, as the Java repository takes it. */
interface fe<T> : Continuation<T>

/** kotlin.Unit, as the Java repository returns it. */
object mO {
    @JvmField val a: Any = Unit
}
