/*
 * Concrete database that builds its SQLite helper, its change tracking and its DAOs. The
 * invalidation tracker watches the categories and stickers tables. createOpenHelper wraps
 * StickersOpenHelperDelegate in a RoomOpenHelper and hands it to the factory from the
 * configuration. No auto-migrations, migration specs or DAO type converters are declared. Each DAO
 * is created on first request and then reused for the life of this database object.
 */
package dev.briberex.symboly.data.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dev.briberex.symboly.CategoriesDaoImpl;
import dev.briberex.symboly.StickerDao;
import dev.briberex.symboly.StickersOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StickersDatabase_Impl extends StickersDatabase {
    /**
     * volatile lets the unlocked fast path in the accessors see a fully built DAO that another
     * thread wrote.
     */
    public volatile CategoriesDaoImpl _categoryDao;
    public volatile StickerDao _stickerDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so only the two named
        // tables are tracked.
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "stickers");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback =
                new RoomOpenHelper(
                        config,
                        new StickersOpenHelperDelegate(this),
                        "391dde6fe5c0fd786e97ddfdf2a21643",
                        "94769ff487bc04a3f60b4eb51b061bee");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration _configuration =
                new SupportSQLiteOpenHelper.Configuration(
                        context,
                        config.name,
                        _openCallback,
                        false,
                        false);
        // The concrete helper comes from the factory in the configuration; this method only fixes
        // what goes into it.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_configuration);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new empty list is built on each call, so no state is shared between callers.
        List<Migration> _autoMigrations =
                new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<? extends Object>, List<Class<? extends Object>>> _typeConverters =
                new HashMap<>();
        // Both DAO classes map to empty lists, meaning neither requires a type converter.
        _typeConverters.put(CategoriesDaoImpl.class, Collections.emptyList());
        _typeConverters.put(StickerDao.class, Collections.emptyList());
        return _typeConverters;
    }

    @Override
    public CategoriesDaoImpl categoryDao() {
        // Double-checked creation: the unlocked read serves the common case, and the second null
        // check inside the lock stops two threads from each building a DAO. Both accessors lock on
        // this database object.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoriesDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public StickerDao stickerDao() {
        if (_stickerDao != null) {
            return _stickerDao;
        } else {
            synchronized (this) {
                if (_stickerDao == null) {
                    _stickerDao = new StickerDao(this);
                }
                return _stickerDao;
            }
        }
    }
}
