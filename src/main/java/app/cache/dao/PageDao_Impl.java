package app.cache.dao;

import text.decode.StringDecoder;
import O0O00O0.o0OOO0OO.oOO0o00O.oOoOoO0o;
import O0O00O0.o0o00OO0.O0O00O0_2;
import O0O00O0.o0o00OO0.o00O0o00_2;
import O0O00O0.o0o00OO0.o0o00OO0_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.media.model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO;

public final class PageDao_Impl implements PageDao {
    public final RoomDatabase database;
    public final O0O00O0_2<MediaItem> insertionAdapter;
    public final o0o00OO0_2 deleteStatement;

    public PageDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new O0O00O0_2(roomDatabase) {
            @Override
            public void OooOo00(oOoOoO0o statement, Object entity) {
                MediaItem item = (MediaItem) entity;
                statement.o0OOO0OO(1, item.id);
                String path = item.path;
                if (path == null) {
                    statement.o0ooooOO(2);
                } else {
                    statement.oO0000oO(2, path);
                }
                Long createdAt = item.createdAt;
                if (createdAt == null) {
                    statement.o0ooooOO(3);
                } else {
                    statement.o0OOO0OO(3, createdAt);
                }
                String content = item.content;
                if (content == null) {
                    statement.o0ooooOO(4);
                } else {
                    statement.oO0000oO(4, content);
                }
                Long updatedAt = item.updatedAt;
                if (updatedAt == null) {
                    statement.o0ooooOO(5);
                } else {
                    statement.o0OOO0OO(5, updatedAt);
                }
            }

            @Override
            public String oo0oo0oO() {
                return StringDecoder.decode(new byte[]{}, 170);
            }
        };
        new AtomicBoolean(false);
        deleteStatement = new o0o00OO0_2(roomDatabase) {
            @Override
            public String oo0oo0oO() {
                StringDecoder.decode(new byte[]{}, 149);
                return StringDecoder.decode(new byte[]{}, 42);
            }
        };
    }

    @Override
    public long insert(MediaItem item) {
        this.database.oOoOOooo();
        RoomDatabase database = this.database;
        database.oOO0o00O();
        database.o0oo00OO();
        long rowId;
        try {
            O0O00O0_2<MediaItem> insertionAdapter = this.insertionAdapter;
            oOoOoO0o statement = insertionAdapter.oOO0o00O();
            try {
                insertionAdapter.OooOo00(statement, item);
                rowId = statement.ooO00Ooo();
            } catch (Throwable e) {
                insertionAdapter.oooo0O(statement);
                throw e;
            }
            // Hand the shared statement back once it is no longer in use.
            if (statement == insertionAdapter.oo0oo0oO) {
                insertionAdapter.oOO0o00O_4.set(false);
            }
            this.database.oOooo0OO();
        } finally {
            this.database.ooO000OO();
        }
        return rowId;
    }

    @Override
    public LiveData<List<MediaItem>> observeAll() {
        StringDecoder.decode(new byte[]{}, 123);
        o00O0o00_2 query = o00O0o00_2.o0oo00OO(StringDecoder.decode(new byte[]{}, 165), 0);
        return database.OooOo00_4.oOoOOooo(new String[]{}, false,
                new Callable<List<MediaItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                Cursor cursor = O0O00O0.o0o00OO0.oOO0OOO0.oOoOOooo.query(PageDao_Impl.this.database, query, false,
                        null);
                ArrayList<MediaItem> list;
                try {
                    int idIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 116));
                    int pathIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 5));
                    int createdAtIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 181));
                    int contentIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 84));
                    int updatedAtIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 238));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        list.add(new MediaItem(id, path, createdAt, content, updatedAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public List<MediaItem> loadAll() {
        StringDecoder.decode(new byte[]{}, 40);
        o00O0o00_2 query = o00O0o00_2.o0oo00OO(StringDecoder.decode(new byte[]{}, 138), 0);
        database.oOoOOooo();
        Cursor cursor = O0O00O0.o0o00OO0.oOO0OOO0.oOoOOooo.query(database, query, false, null);
        ArrayList<MediaItem> list;
        try {
            int idIndex = oo0oo0oO.oOOOoo0(cursor, StringDecoder.decode(new byte[]{}, 245));
            int pathIndex = oo0oo0oO.oOOOoo0(cursor,
                    StringDecoder.decode(new byte[]{}, 54));
            int createdAtIndex = oo0oo0oO.oOOOoo0(cursor,
                    StringDecoder.decode(new byte[]{}, 127));
            int contentIndex = oo0oo0oO.oOOOoo0(cursor,
                    StringDecoder.decode(new byte[]{}, 164));
            int updatedAtIndex = oo0oo0oO.oOOOoo0(cursor,
                    StringDecoder.decode(new byte[]{}, 62));
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                list.add(new MediaItem(id, path, createdAt, content, updatedAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void deleteById(long id) {
        this.database.oOoOOooo();
        oOoOoO0o statement = this.deleteStatement.oOO0o00O();
        statement.o0OOO0OO(1, id);
        RoomDatabase database = this.database;
        database.oOO0o00O();
        database.o0oo00OO();
        try {
            statement.Ooo0Oo0();
            this.database.oOooo0OO();
        } finally {
            this.database.ooO000OO();
            o0o00OO0_2 deleteStatement = this.deleteStatement;
            // Hand the shared statement back once it is no longer in use.
            if (statement == deleteStatement.oo0oo0oO) {
                deleteStatement.oOO0o00O_4.set(false);
            }
        }
    }

    @Override
    public LiveData<List<MediaItem>> observeByPath(String path) {
        StringDecoder.decode(new byte[]{}, 63);
        o00O0o00_2 query = o00O0o00_2.o0oo00OO(StringDecoder.decode(new byte[]{}, 143), 1);
        query.oO0000oO(1, path);
        return database.OooOo00_4.oOoOOooo(new String[]{}, false,
                new Callable<List<MediaItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                Cursor cursor = O0O00O0.o0o00OO0.oOO0OOO0.oOoOOooo.query(PageDao_Impl.this.database, query, false,
                        null);
                ArrayList<MediaItem> list;
                try {
                    int idIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 69));
                    int pathIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 160));
                    int createdAtIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 237));
                    int contentIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{},
                            142));
                    int updatedAtIndex = oo0oo0oO.oOOOoo0(cursor,
                            StringDecoder.decode(new byte[]{}, 158));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String itemPath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        list.add(new MediaItem(id, itemPath, createdAt, content, updatedAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }
}
