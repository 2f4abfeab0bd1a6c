package com.vellafen.gallery.datebase;

import O0O00O0.o0o00OO0.o0O0o0OO_2;
import O0O00O0.o0o00OO0.o0Oo0O00_2;
import O0O00O0.o0o00OO0.oOO0OOO0.oooo0O;
import O0O00O0.o0o00OO0.oOooo0OO;
import app.cache.dao.MediaDao;
import app.cache.dao.PageDao;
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
    public O0O00O0.o0OOO0OO.oOO0o00O.oo0oo0oO oooo0O(oOooo0OO configuration) {
        final o0O0o0OO_2 _openCallback = new o0O0o0OO_2(configuration, new o0O0o0OO_2.oOO0o00O(1) {
            @Override
            public void oooo0O(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                GalleryDataBase_Impl.this.oOO0o00O_4 = db;
                GalleryDataBase_Impl.this.oO0000oO(db);
                if (GalleryDataBase_Impl.this.ooO000OO != null) {
                    int _size = GalleryDataBase_Impl.this.ooO000OO.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDatabase.oOoOOooo _callback = GalleryDataBase_Impl.this.ooO000OO.get(_i);
                        _callback.oOO0o00O(db);
                    }
                }
            }

            @Override
            public void oOO0o00O(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                db.ooO000OO(StringDecoder.decode(new byte[]{}, 194));
                db.ooO000OO(StringDecoder.decode(new byte[]{}, 118));
                db.ooO000OO(StringDecoder.decode(new byte[]{}, 172));
            }

            @Override
            public void oOoOoO0o(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                O0O00O0.o0o00OO0.oOO0OOO0.oOoOOooo.oOO0o00O(db);
            }

            @Override
            public void oOoOOooo(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                db.ooO000OO(StringDecoder.decode(new byte[]{}, 142));
                if (GalleryDataBase_Impl.this.ooO000OO != null) {
                    int _size = GalleryDataBase_Impl.this.ooO000OO.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks only need to be present here.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.ooO000OO.get(_i));
                    }
                }
            }

            @Override
            public void oo0oo0oO(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                if (GalleryDataBase_Impl.this.ooO000OO != null) {
                    int _size = GalleryDataBase_Impl.this.ooO000OO.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks only need to be present here.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.ooO000OO.get(_i));
                    }
                }
            }

            @Override
            public o0O0o0OO_2.oOoOOooo o0oo00OO(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
                final HashMap<String, oooo0O.oOO0o00O> _columnsSource = new HashMap<String, oooo0O.oOO0o00O>(5);
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 140), new oooo0O.oOO0o00O(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 239), true, 1, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 170), new oooo0O.oOO0o00O(StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 186), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 65), new oooo0O.oOO0o00O(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 151), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 165), new oooo0O.oOO0o00O(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 71), false, 0, null, 1));
                _columnsSource.put(StringDecoder.decode(new byte[]{}, 216), new oooo0O.oOO0o00O(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 232), false, 0, null, 1));
                final Set<oooo0O.oOoOOooo> _foreignKeysSource = new HashSet<oooo0O.oOoOOooo>(0);
                final Set<oooo0O.oooo0O_2> _indicesSource = new HashSet<oooo0O.oooo0O_2>(0);
                final oooo0O _infoSource = new oooo0O(StringDecoder.decode(new byte[]{}, 97), _columnsSource, _foreignKeysSource, _indicesSource);
                final oooo0O _existingTableInfo = oooo0O.oOO0o00O(db, StringDecoder.decode(new byte[]{}, 76));
                if (!_infoSource.equals(_existingTableInfo)) {
                    return new o0O0o0OO_2.oOoOOooo(false, StringDecoder.decode(new byte[]{}, 3) + _infoSource + StringDecoder.decode(new byte[]{}, 202) + _existingTableInfo);
                }
                return new o0O0o0OO_2.oOoOOooo(true, null);
            }

            @Override
            public void OooOo00(O0O00O0.o0OOO0OO.oOO0o00O.oOoOOooo db) {
            }
        }, StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 76));
        final Context _context = configuration.oOoOOooo;
        final String _name = configuration.oo0oo0oO;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final O0O00O0.o0OOO0OO.oOO0o00O.oo0oo0oO.oOoOOooo _sqliteConfig = new O0O00O0.o0OOO0OO.oOO0o00O.oo0oo0oO.oOoOOooo(_context, _name, _openCallback, false);
        final O0O00O0.o0OOO0OO.oOO0o00O.oo0oo0oO _db = configuration.oOO0o00O.oOO0o00O(_sqliteConfig);
        return _db;
    }

    @Override
    public o0Oo0O00_2 oo0oo0oO() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o0Oo0O00_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 209));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> OooOo00() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MediaDao dao() {
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new PageDao(this);
                }
                return _mediaDao;
            }
        }
    }
}
