/*
 * Room's implementation of the junk database works with a file whose tables already exist. The
 * open helper creates and drops nothing, and its schema check always passes, so the file is opened
 * as it stands. Both DAOs are built lazily on first use and then cached in volatile fields.
 */
package com.vellafen.api.db;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao2.CityDaoImpl;
import app.cache.dao2.ItemLookup;
import app.cache.dao2.ItemRepository;
import app.cache.dao2.PageDaoImpl;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The tables come with the downloaded database file: nothing is created, and its schema is taken as it is.
public final class JunkDatabase_Impl extends JunkDatabase {
    /**
     * The cached DAOs are null until first requested. They are volatile so the unlocked read in
     * the getters sees a fully set value.
     */
    public volatile ItemLookup _itemLookup;

    public volatile ItemRepository _itemRepository;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. A file with another version goes through Room's migration path, which
        // here drops and creates nothing.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and its invalidation tracker are set up before any registered
                // callback's onOpen runs.
                JunkDatabase_Impl.this.mDatabase = db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // A fresh file gets no tables, so queries need the downloaded file in place.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes its FTS sync triggers before a migration. This database declares no
                // FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            // Only forwards the creation to registered callbacks. No schema is written.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        JunkDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always valid, so Room never rejects the file for a schema mismatch.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "", "");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Room needs a context to build the SQLite helper configuration.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No table names are given, so the tracker watches no tables and observers get no
        // invalidation from it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables);
    }

    @Override
    public void clearAllTables() {
        // The database is replaced as a whole by the next download; there is nothing of its own to clear.
        super.assertNotMainThread();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter.
        _typeConvertersMap.put(ItemLookup.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemRepository.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the lock is taken only until the first instance exists, and the
     * second check keeps two threads from each creating one.
     */
    @Override
    public ItemLookup configDao() {
        if (_itemLookup != null) {
            return _itemLookup;
        } else {
            synchronized(this) {
                if(_itemLookup == null) {
                    _itemLookup = new CityDaoImpl(this);
                }
                return _itemLookup;
            }
        }
    }

    @Override
    public ItemRepository junkQuery() {
        if (_itemRepository != null) {
            return _itemRepository;
        } else {
            synchronized(this) {
                if(_itemRepository == null) {
                    _itemRepository = new PageDaoImpl(this);
                }
                return _itemRepository;
            }
        }
    }
}
