/*
 * Implements the Room database for this module: it builds the SQLite open helper, registers
 * invalidation tracking, hands out one shared DAO and wipes stored rows on request. Room calls
 * createOpenHelper first. Its delegate creates or drops the schema, checks an existing schema
 * against the expected table and views, and on open stores the database and starts the
 * invalidation tracker before user callbacks run. The DAO returned by phraseDao and the tracker
 * both use this same database instance, so they see the same open connection.
 */
package com.mc.cpyr.module_phrase.db;

import app.cache.room.dao.PageDaoImpl;
import app.cache.room.dao.StringLookup;
import text.decode.StringDecoder;
import text.decode.StringDecoder;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Volatile so that the unlocked first read in phraseDao sees a fully built instance that
     * another thread stored inside the synchronized block.
     */
    public volatile StringLookup stringLookup;

    /**
     * Room reads this map to learn which type converter classes each DAO needs; the empty list
     * records that the DAO needs none.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(StringLookup.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Shadow tables only matter for full-text tables, so that map stays empty. Each view name is
     * mapped to a one-element set naming the table it reads, so a write to that table also
     * notifies observers of the view. The final argument names the table the tracker watches
     * directly.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        HashSet<String> _tables = new HashSet<String>(1);
        _tables.add(StringDecoder.decode(new byte[]{}, 45));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 107), _tables);
        HashSet<String> _tables2 = new HashSet<String>(1);
        _tables2.add(StringDecoder.decode(new byte[]{}, 193));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 247), _tables2);
        HashSet<String> _tables3 = new HashSet<String>(1);
        _tables3.add(StringDecoder.decode(new byte[]{}, 151));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 23), _tables3);
        HashSet<String> _tables4 = new HashSet<String>(1);
        _tables4.add(StringDecoder.decode(new byte[]{}, 31));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 186), _tables4);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 77));
    }

    /**
     * Room's assertion throws when this runs on the main thread unless main-thread queries were
     * allowed in the builder.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The delete runs inside Room's own transaction so invalidation observers are notified
        // once it commits.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 77) + "`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when the DELETE
            // throws.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file, so the VACUUM below
            // can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; if the caller already held an outer
            // transaction, it is still open here and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the fast path returns the cached DAO without locking. The second
     * null check inside the lock stops two racing threads from each building a PageDaoImpl, so
     * every caller shares one instance.
     */
    @Override
    public StringLookup phraseDao() {
        if (stringLookup != null) {
            return stringLookup;
        } else {
            synchronized (this) {
                if (stringLookup == null) {
                    stringLookup = new PageDaoImpl(this);
                }
                return stringLookup;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built with schema version 1. The two strings passed after it are the
        // identity hash and legacy hash that RoomOpenHelper compares with the values stored in an
        // existing file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 208));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 113));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 82));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 178));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 132));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 73));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 42));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 5));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 190));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 76));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 85));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 5));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 215));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 162));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 47));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 245));
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks must not be null
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks must not be null
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both see an open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // No work is done after a migration finishes.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin. Only the first column has position 1, so it is the
                // single primary-key column. The last column is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(7);
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 108), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 22), true, 1, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 59), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 213), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 118), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 241), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 173), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 229), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 77), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 153), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 212), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 32), true, 0, null, 1));
                _columnsPage.put(StringDecoder.decode(new byte[]{}, 151), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 232), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
                // Despite its name, this set holds the expected indices; each is non-unique, and
                // three are given empty column lists.
                final HashSet<TableInfo.Index> _foreignKeysPage2 = new HashSet<TableInfo.Index>(4);
                _foreignKeysPage2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 240), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 68))));
                _foreignKeysPage2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 94), false, Arrays.asList(new String[]{})));
                _foreignKeysPage2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 142), false, Arrays.asList(new String[]{})));
                _foreignKeysPage2.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 105), false, Arrays.asList(new String[]{})));
                // The empty foreign-key set means a matching table must declare no foreign keys.
                final TableInfo _infoPage = new TableInfo(StringDecoder.decode(new byte[]{}, 221), _columnsPage, _foreignKeysPage, _foreignKeysPage2);
                final TableInfo _existingPage = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 162));
                if (!_infoPage.equals(_existingPage)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 246) + _infoPage + StringDecoder.decode(new byte[]{}, 243) + _existingPage);
                }
                // Each view is checked by name and defining SQL; ViewInfo.read loads the stored
                // definition for comparison.
                final ViewInfo _infoPage2 = new ViewInfo(StringDecoder.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 77));
                final ViewInfo _existingPage2 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 106));
                if (!_infoPage2.equals(_existingPage2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 87) + _infoPage2 + StringDecoder.decode(new byte[]{}, 238) + _existingPage2);
                }
                final ViewInfo _infoPage3 = new ViewInfo(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 170));
                final ViewInfo _existingPage3 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 130));
                if (!_infoPage3.equals(_existingPage3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 223) + _infoPage3 + StringDecoder.decode(new byte[]{}, 163) + _existingPage3);
                }
                final ViewInfo _infoPage4 = new ViewInfo(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 123));
                final ViewInfo _existingPage4 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 47));
                if (!_infoPage4.equals(_existingPage4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 78) + _infoPage4 + StringDecoder.decode(new byte[]{}, 247) + _existingPage4);
                }
                final ViewInfo _infoPage5 = new ViewInfo(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 7));
                final ViewInfo _existingPage5 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 10));
                if (!_infoPage5.equals(_existingPage5)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 93) + _infoPage5 + StringDecoder.decode(new byte[]{}, 22) + _existingPage5);
                }
                // Reached only when the table and every view matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 194));
        final Context _context = config.context;
        final String _name = config.name;
        // Without a context the helper cannot locate the database file, so configuration fails
        // early here.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory(false) keeps the file in the normal database directory rather than the
        // no-backup one. A null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        // The factory comes from the Room builder configuration; the file is not opened until a
        // readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
