package dev.briberex.symboly

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

// The parts of the generated StickersDatabase_Impl that are written in Kotlin.

/** RoomDatabase with the generated clearAllTables and the open hook [StickersOpenHelperDelegate] calls. */
abstract class StickersDatabaseBase : RoomDatabase() {
    override fun clearAllTables() = runInTransaction(Runnable {
        openHelper.writableDatabase.run {
            execSQL("DELETE FROM `categories`")
            execSQL("DELETE FROM `stickers`")
        }
    })

    /** What the generated delegate does on open: keeps the database and starts invalidation tracking. */
    fun onOpenHook(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}

/** The generated schema (version 1): the categories and stickers tables. */
class StickersOpenHelperDelegate(private val database: StickersDatabaseBase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, " +
                "`url` TEXT NOT NULL, `faves` INTEGER NOT NULL, `submitted_by` TEXT NOT NULL, " +
                "`category_id` INTEGER NOT NULL, `pack_id` INTEGER, PRIMARY KEY(`id`))"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `categories`")
        db.execSQL("DROP TABLE IF EXISTS `stickers`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpenHook(db)
}
