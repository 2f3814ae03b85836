/*
 * Suspend extensions run Room work through CoroutinesRoom.execute. The two `is…Empty` functions
 * count a table's ids and report whether that count is zero. The two `insertAll…` functions run
 * two tasks in sequence, handing the given list to the second.
 */
package dev.briberex.symboly.data.local.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dev.briberex.symboly.CategoriesDaoImpl
import dev.briberex.symboly.CategoriesQueryCallable
import dev.briberex.symboly.ClearTableTask
import dev.briberex.symboly.InsertRowsTask
import dev.briberex.symboly.StickerDao
import dev.briberex.symboly.StickersQueryCallable

// The trailing int arguments pick which query or task the shared callable classes run.

suspend fun CategoriesDaoImpl.isCategoriesEmpty(): Boolean {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM categories", 0)
    val signal = CancellationSignal()
    // Passing false runs this read outside a transaction, and the fresh signal lets coroutine
    // cancellation abort the query.
    val count: Int = CoroutinesRoom.execute(db, false, signal, CategoriesQueryCallable(this, query, 1))
    // A count of 0 gives true.
    return count <= 0
}

suspend fun CategoriesDaoImpl.insertAllCategories(categories: List<*>) {
    // Each execute call here opens its own transaction, and the second starts only after the first
    // returns.
    CoroutinesRoom.execute(db, true, ClearTableTask(this, 0))
    CoroutinesRoom.execute(db, true, InsertRowsTask(0, this, categories))
}

suspend fun StickerDao.isStickersEmpty(): Boolean {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM stickers", 0)
    val signal = CancellationSignal()
    val count: Int = CoroutinesRoom.execute(db, false, signal, StickersQueryCallable(this, query, 3))
    return count <= 0
}

suspend fun StickerDao.insertAllStickers(stickers: List<*>) {
    // Like the categories version, these are two separate transactions run in order.
    CoroutinesRoom.execute(db, true, ClearTableTask(this, 4))
    CoroutinesRoom.execute(db, true, InsertRowsTask(4, this, stickers))
}
