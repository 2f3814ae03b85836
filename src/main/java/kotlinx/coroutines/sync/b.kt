package kotlinx.coroutines.sync

/** A coroutine [Mutex] under the names its callers use: [d] locks, [e] unlocks. */
class b(private val mutex: Mutex) {
    suspend fun d() = mutex.lock(null)

    fun e(owner: Any?) = mutex.unlock(owner)
}
