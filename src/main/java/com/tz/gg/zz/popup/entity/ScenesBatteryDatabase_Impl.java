package com.tz.gg.zz.popup.entity;

import text.decode.StringDecoder;
import core.persistence.InvalidationTracker;
import core.persistence.RouteService;
import core.persistence.ScenesState;
import core.persistence.util.DbUtil;
import core.persistence.util.FeedItemHolder;
import core.sqlite.db.OpenHelper;
import core.sqlite.db.SupportDatabase;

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
   public volatile MessageDao _scenesBatteryDao;
   public static final int START_INDEX = 0;

   @Override
   public OpenHelper createOpenHelper(ScenesState config) {
      RouteService _openCallback = new RouteService(config, new RouteService.Callback(2) {
         @Override
         public void createTables(SupportDatabase _db) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 86));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 186));
            _db.execSQL(StringDecoder.decode(new byte[]{}, 255));
         }

         @Override
         public void dropTables(SupportDatabase _db) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 0));
            // Registered callbacks are only null-checked here.
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onCreate(SupportDatabase _db) {
            // Registered callbacks are only null-checked here.
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onOpen(SupportDatabase _db) {
            ScenesBatteryDatabase_Impl.this.mDatabase = _db;
            ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
               for(int i = START_INDEX; i < ScenesBatteryDatabase_Impl.this.mCallbacks.size(); ++i) {
                  (ScenesBatteryDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportDatabase _db) {
            DbUtil.checkForeignKeys(_db);
         }

         @Override
         public void onPostMigrate(SupportDatabase _db) {
         }

         @Override
         public RouteService.Result validate(SupportDatabase _db) {
            HashMap _columnsBattery = new HashMap(3);
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 196), new FeedItemHolder.ArgsBuilder(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 219), false, 1, null, 1));
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 83), new FeedItemHolder.ArgsBuilder(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 26), true, 0, null, 1));
            _columnsBattery.put(StringDecoder.decode(new byte[]{}, 89), new FeedItemHolder.ArgsBuilder(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 180), true, 0, null, 1));
            HashSet _foreignKeysBattery = new HashSet(0);
            HashSet _indicesBattery = new HashSet(0);
            FeedItemHolder _infoBattery = new FeedItemHolder(StringDecoder.decode(new byte[]{}, 151), _columnsBattery, _foreignKeysBattery, _indicesBattery);
            FeedItemHolder _existingBattery = FeedItemHolder.readTableInfo(_db, StringDecoder.decode(new byte[]{}, 204));
            if(!_infoBattery.equals(_existingBattery)) {
               return new RouteService.Result(false, StringDecoder.decode(new byte[]{}, 153) + _infoBattery + StringDecoder.decode(new byte[]{}, 106) + _existingBattery);
            }
            return new RouteService.Result(true, null);
         }


      }, StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 33));
      final Context _context = config.context;
      final String _name = config.name;
      if(_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, _name, _openCallback, false);
      return config.factory.create(_sqliteConfig);
   }



   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 223));
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getDaoDependencies() {
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public MessageDao getBatteryDao() {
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
