package dev.briberex.symboly.domain.util

import kotlinx.coroutines.sync.Mutex

internal object StickerId {

    // Guarded by [mutex]; stays null (and ids stay 0) until setId is called.
    private var lastId: Long? = null
    private val mutex = Mutex()

    suspend fun nextId(): Int {
        mutex.lock()
        try {
            // While lastId is null it stays null, so nextId returns 0 and never counts up until
            // setId gives a starting value.
            lastId = lastId?.inc()
            return lastId?.toInt() ?: 0
        } finally {
            mutex.unlock()
        }
    }

    suspend fun setId(id: Int?) {
        mutex.lock()
        try {
            // A null id returns to that unset state; after setId(5), the next nextId returns 6.
            lastId = id?.toLong()
        } finally {
            mutex.unlock()
        }
    }
}
