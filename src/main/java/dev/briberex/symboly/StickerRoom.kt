package dev.briberex.symboly

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

// Room's classes under the shrunk names the generated StickersDatabase_Impl uses.

/** RoomDatabase: the generated hooks d, e, f, h and i stand for Room's own. */
abstract class wG : RoomDatabase() {
    abstract fun d(): It

    abstract fun e(dg: Dg): xL

    abstract fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any>

    abstract fun h(): Set<Class<out Any>>

    abstract fun i(): Map<Class<out Any>, List<Class<out Any>>>

    final override fun createInvalidationTracker(): InvalidationTracker = d()

    final override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(Dg(config))

    @Suppress("UNCHECKED_CAST")
    final override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>) =
        f(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    @Suppress("UNCHECKED_CAST")
    final override fun getRequiredAutoMigrationSpecs() = h() as Set<Class<out AutoMigrationSpec>>

    final override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i()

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

class It(
    db: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) : InvalidationTracker(db, shadowTablesMap, viewTables, *tableNames)

/** DatabaseConfiguration: [a] the context, [b] the file name, [c] the open-helper factory. */
class Dg(@JvmField val config: DatabaseConfiguration) {
    @JvmField val a: Context = config.context
    @JvmField val b: String? = config.name
    @JvmField val c = Factory(config.sqliteOpenHelperFactory)

    /** SupportSQLiteOpenHelper.Factory: [n] creates the open helper. */
    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun n(configuration: Rf) = xL(factory.create(configuration.toConfiguration()))
    }
}

/** SupportSQLiteOpenHelper.Configuration. */
class Rf(
    private val context: Context,
    private val name: String?,
    private val callback: kN0,
    private val useNoBackupDirectory: Boolean,
) {
    fun toConfiguration() = SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false)
}

/** SupportSQLiteOpenHelper. */
class xL(helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper

/** RoomOpenHelper. */
class kN0(dg: Dg, delegate: LK, identityHash: String, legacyHash: String) :
    RoomOpenHelper(dg.config, delegate, identityHash, legacyHash)

/** The generated schema (version 1): the categories and stickers tables. */
class LK(private val database: wG) : RoomOpenHelper.Delegate(1) {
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
