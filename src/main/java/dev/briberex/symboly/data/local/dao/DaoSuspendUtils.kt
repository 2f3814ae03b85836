package dev.briberex.symboly.data.local.dao

import android.os.CancellationSignal
import dev.briberex.symboly.CategoriesCountCallable
import dev.briberex.symboly.CategoriesDaoImpl
import dev.briberex.symboly.CategoriesDeleteTask
import dev.briberex.symboly.CategoriesInsertTask
import dev.briberex.symboly.QueryCallable
import dev.briberex.symboly.RoomQuery as RoomCountQuery
import dev.briberex.symboly.StickerDao

// The trailing int arguments pick which query or task the shared callable classes run.

suspend fun CategoriesDaoImpl.isCategoriesEmpty(): Boolean {
    val query = RoomCountQuery.acquire(0, "SELECT COUNT(id) FROM categories")
    val signal = CancellationSignal()
    val callable = CategoriesCountCallable(this, query, 1)
    val count: Int = androidx.room.a.b(db, signal, callable)
    // COUNT(id) counts only rows with a non-null id, so zero means no such rows.
    return count <= 0
}

suspend fun CategoriesDaoImpl.insertAllCategories(categories: List<*>) {
    // The delete finishes before the insert starts, so afterwards the table holds only the given
    // list.
    androidx.room.a.c(db, CategoriesDeleteTask(this, 0))
    androidx.room.a.c(db, CategoriesInsertTask(0, this, categories))
}

suspend fun StickerDao.isStickersEmpty(): Boolean {
    val query = RoomCountQuery.acquire(0, "SELECT COUNT(id) FROM stickers")
    val signal = CancellationSignal()
    val callable = QueryCallable(this, query, 3)
    val count: Int = androidx.room.a.b(db, signal, callable)
    // Zero counted ids reads as an empty table.
    return count <= 0
}

suspend fun StickerDao.insertAllStickers(stickers: List<*>) {
    // Clear before inserting, as for categories.
    androidx.room.a.c(db, CategoriesDeleteTask(this, 4))
    androidx.room.a.c(db, CategoriesInsertTask(4, this, stickers))
}
