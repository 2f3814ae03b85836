package dev.briberex.symboly;

import kotlin.jvm.functions.Function2;

/** A suspend function with a receiver, as Kotlin compiles it: (receiver, continuation) -> result. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
