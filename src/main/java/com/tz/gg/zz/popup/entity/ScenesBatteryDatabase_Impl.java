/*
 * Builds the Room database for this package. createOpenHelper wraps a RoomOpenHelper delegate at
 * schema version 2 around the configured SQLite helper factory, so table creation, schema checks
 * and open-time setup all run through that delegate's callbacks. onOpen stores the handle and
 * starts invalidation tracking before any registered callback sees the database. clearAllTables
 * and createInvalidationTracker pass the same StringDecoder arguments for their table name, and
 * getBatteryDao lazily creates one RecordDaoImpl that all callers share.
 */
package com.tz.gg.zz.popup.entity;

import text.decode.StringDecoder;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import text.decode.StringDecoder;

import app.chat.store.MessageDao;
import app.chat.store.RecordDaoImpl;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
   /**
    * Volatile so that the double-checked locking in getBatteryDao publishes a fully built DAO to
    * other threads.
    */
   public volatile MessageDao _scenesBatteryDao;
   public static final int START_INDEX = 0;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 2 is compared with the version stored in the file to decide whether migrations
      // run. The two trailing strings passed after the delegate are the identity hash and the
      // legacy hash that Room checks against the stored schema.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Runs only when the database file is first created; the three statements execute in
            // this order.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 86));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 186));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 255));
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Room calls this when it rebuilds the schema destructively instead of migrating.
            _db.execSQL(StringDecoder.decode(new byte[]{}, 0));
            // Registered callbacks are only null-checked here.
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // Registered callbacks are only null-checked here.
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The handle is stored and tracking is started before user onOpen callbacks run, so
            // any queries they trigger reach an open, tracked database.
            ScenesBatteryDatabase_Impl.this.mDatabase = _db;
            ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  (ScenesBatteryDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes FTS sync triggers so they cannot fire while migration steps rewrite tables.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Expected columns for the single table. Column arguments are name, type, notNull,
            // primary-key position, default value and origin. The first entry is nullable with
            // primary-key position 1; the other two are not-null and not part of the key.
            HashMap _columnsBattery = new HashMap(3);
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 196), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 219), false, 1, null, 1));
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 83), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 26), true, 0, null, 1));
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 89), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 180), true, 0, null, 1));
            HashSet _foreignKeysBattery = new HashSet(0);
            HashSet _indicesBattery = new HashSet(0);
            TableInfo _infoBattery = new TableInfo(StringDecoder.decode(new byte[]{}, 151), _columnsBattery, _foreignKeysBattery, _indicesBattery);
            TableInfo _existingBattery = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 204));
            // Any difference in columns, foreign keys or indices from what is on disk makes the
            // result invalid, and Room then fails the open with a message that shows the expected
            // and the found table info.
            if(!_infoBattery.equals(_existingBattery)) {
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 153) + _infoBattery + StringDecoder.decode(new byte[]{}, 106) + _existingBattery);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }


      }, StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 33));
      final Context _context = config.context;
      final String _name = config.name;
      // The builder below needs a context, so a null one is rejected before any helper is made.
      if(_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }



   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Tracks one table, with no shadow tables or views mapped to it.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 223));
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread unless the configuration allows main-thread queries.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 223) + "`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs after endTransaction: the checkpoint flushes the write-ahead log into the main
         // file, and VACUUM only runs when no outer transaction is still open, because SQLite
         // refuses VACUUM inside a transaction.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap();
      // The DAO is listed with an empty list, so it declares no required type converters.
      _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public MessageDao getBatteryDao() {
      // Fast path with no lock once the DAO exists; the second null check inside the lock keeps
      // two racing threads from each creating an instance.
      if(this._scenesBatteryDao != null) {
         return this._scenesBatteryDao;
      } else {
         synchronized(this) {
            if(this._scenesBatteryDao == null) {
               this._scenesBatteryDao = new RecordDaoImpl(this);
            }

            return this._scenesBatteryDao;
         }
      }
   }
}
