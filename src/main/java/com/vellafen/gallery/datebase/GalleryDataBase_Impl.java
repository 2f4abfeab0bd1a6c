package com.vellafen.gallery.datebase;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao.MediaDao;
import app.cache.dao.PageDao_Impl;
import text.decode.StringDecoder;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int DEFAULT_FLAGS = 0;

    public volatile MediaDao _mediaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                GalleryDataBase_Impl.this.mDatabase = db;
                GalleryDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDatabase.Callback _callback = GalleryDataBase_Impl.this.mCallbacks.get(_i);
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 194));
                db.execSQL(StringDecoder.decode(new byte[]{}, 118));
                db.execSQL(StringDecoder.decode(new byte[]{}, 172));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 142));
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks only need to be present here.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks only need to be present here.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsSource = new HashMap<String, TableInfo.Column>(5);
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 140), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 239), true, 1, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 170), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 186), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 65), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 151), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 71), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 216), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 232), false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysSource = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSource = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSource = new TableInfo(StringDecoder.decode(new byte[]{}, 97), _columnsSource, _foreignKeysSource, _indicesSource);
                final TableInfo _existingTableInfo = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 76));
                if (!_infoSource.equals(_existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 3) + _infoSource + StringDecoder.decode(new byte[]{}, 202) + _existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 76));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _db;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 209));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 209) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MediaDao dao() {
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new PageDao_Impl(this);
                }
                return _mediaDao;
            }
        }
    }
}
