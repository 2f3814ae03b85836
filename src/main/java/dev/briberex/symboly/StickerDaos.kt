package dev.briberex.symboly

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

// Room's generated DAO code; the shrinker merged the callables, and the int kind picks what each runs.

/** The categories DAO (its interface merged in). Its queries are in data.local.dao. */
class CategoriesDaoImpl(val db: RoomDatabase)

/** The stickers DAO. Its queries are in data.local.dao and the home view model's extensions. */
class StickerDao(val db: RoomDatabase)

/** Categories queries: kind 0 reads the rows (T is List<CategoryRecord>), kind 1 counts them (T is Int). */
class CategoriesQueryCallable<T>(
    private val dao: CategoriesDaoImpl,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = (if (kind == 1) count(dao.db, query) else dao.db.query(query).use { c ->
        buildList { while (c.moveToNext()) add(CategoryRecord(c.int("id")!!, c.string("title")!!)) }
    }) as T
}

/** Stickers queries: kinds 0 to 2 read the rows (T is List<StickerRecord>), kind 3 counts them (T is Int). */
class StickersQueryCallable<T>(private val dao: StickerDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = (if (kind == 3) count(dao.db, query) else dao.db.query(query).use { c ->
        buildList {
            while (c.moveToNext()) {
                add(
                    StickerRecord(
                        c.int("id")!!, c.string("title")!!, c.string("description"), c.string("url")!!,
                        c.int("faves")!!, c.string("submitted_by")!!, c.int("category_id")!!, c.int("pack_id"),
                    )
                )
            }
        }
    }) as T
}

/** Empties the categories table (kind 0) or the stickers table (kind 4), in a transaction. */
class ClearTableTask(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() = dbOf(dao).runInTransaction(Runnable {
        dbOf(dao).compileStatement(if (kind == 0) "DELETE FROM categories" else "DELETE FROM stickers")
            .use { it.executeUpdateDelete() }
    })
}

/**
 * Inserts CategoryRecord rows (kind 0) or StickerRecord rows (kind 4) in a transaction, replacing rows
 * of the same id.
 */
class InsertRowsTask(private val kind: Int, private val dao: Any, private val list: List<*>) : Callable<Unit> {
    override fun call() = dbOf(dao).runInTransaction(Runnable { insert() })

    private fun insert() {
        val sql = if (kind == 0) {
            "INSERT OR REPLACE INTO `categories` (`id`,`title`) VALUES (?,?)"
        } else {
            "INSERT OR REPLACE INTO `stickers` (`id`,`title`,`description`,`url`,`faves`,`submitted_by`," +
                "`category_id`,`pack_id`) VALUES (?,?,?,?,?,?,?,?)"
        }
        dbOf(dao).compileStatement(sql).use { statement ->
            for (row in list) {
                val values = if (kind == 0) {
                    (row as CategoryRecord).run { listOf(id, title) }
                } else {
                    (row as StickerRecord).run { listOf(id, title, description, url, faves, submittedBy, categoryId, packId) }
                }
                values.forEachIndexed { i, value ->
                    if (value == null) statement.bindNull(i + 1)
                    else if (value is Int) statement.bindLong(i + 1, value.toLong())
                    else statement.bindString(i + 1, value as String)
                }
                statement.executeInsert()
            }
        }
    }
}

private fun dbOf(dao: Any) = if (dao is StickerDao) dao.db else (dao as CategoriesDaoImpl).db

private fun count(db: RoomDatabase, query: RoomSQLiteQuery): Int =
    try {
        db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    } finally {
        query.release()
    }

private fun Cursor.string(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

private fun Cursor.int(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
