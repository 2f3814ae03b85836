/*
 * A Kotlin Continuation of Object, so it can be resumed with a result of any type.
 */
package dev.briberex.symboly;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
