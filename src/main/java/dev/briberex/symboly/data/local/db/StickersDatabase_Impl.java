package dev.briberex.symboly.data.local.db;

import android.content.Context;

import dev.briberex.symboly.CategoriesDaoImpl;
import dev.briberex.symboly.Dg;
import dev.briberex.symboly.It;
import dev.briberex.symboly.LK;
import dev.briberex.symboly.Rf;
import dev.briberex.symboly.StickerDao;
import dev.briberex.symboly.kN0;
import dev.briberex.symboly.xL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete database that creates each DAO lazily, at most once per database instance.
 */
public final class StickersDatabase_Impl extends StickersDatabase {
    public volatile CategoriesDaoImpl _categoryDao;
    public volatile StickerDao _stickerDao;

    @Override
    public It d() {
        // Both maps are empty, so only the tables "categories" and "stickers" are tracked and no
        // shadow tables or views are tracked.
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        return new It(this, _shadowTablesMap, _viewTables, "categories", "stickers");
    }

    @Override
    public xL e(Dg dg) {
        kN0 _openCallback =
                new kN0(
                        dg,
                        new LK(this),
                        "391dde6fe5c0fd786e97ddfdf2a21643",
                        "94769ff487bc04a3f60b4eb51b061bee");
        Context context = dg.a;
        Intrinsics.checkNotNullParameter(context, "context");
        Rf _configuration =
                new Rf(
                        context,
                        dg.b,
                        _openCallback,
                        false);
        xL _helper = dg.c.n(_configuration);
        return _helper;
    }

    @Override
    public List<Object> f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared, and the specs passed in are ignored.
        List<Object> _autoMigrations =
                new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends Object>> h() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<? extends Object>, List<Class<? extends Object>>> i() {
        Map<Class<? extends Object>, List<Class<? extends Object>>> _typeConverters =
                new HashMap<>();
        // Neither DAO needs type converters, so each maps to an empty list.
        _typeConverters.put(CategoriesDaoImpl.class, Collections.emptyList());
        _typeConverters.put(StickerDao.class, Collections.emptyList());
        return _typeConverters;
    }

    @Override
    public CategoriesDaoImpl categoryDao() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // DAO, and the second check under the lock stops two threads from creating two instances.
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
        // Same double-checked pattern as categoryDao, using the same lock.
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
