/*
 * Implements MediaDao on a Room database, using an insertion adapter and a shared delete statement
 * that are both built once in the constructor. Writes run inside a transaction that is marked
 * successful only after the statement completes, and the transaction is ended in a finally block.
 * Each read looks up five columns by name and turns every cursor row into a MediaItem, mapping SQL
 * NULL to Java null. loadAll reads on the calling thread, while observeAll and observeByPath give
 * a Callable to the invalidation tracker, which produces the LiveData values and keeps the
 * acquired query alive until the Callable is finalized.
 */
package app.cache.dao;

import text.decode.StringDecoder;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.media.model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PageDao_Impl implements MediaDao {
    public final RoomDatabase database;
    /**
     * Binds one MediaItem to placeholders 1 to 5 in the order id, path, duration, mimeType, size,
     * and is reused for every insert.
     */
    public final EntityInsertionAdapter<MediaItem> insertionAdapter;
    /**
     * One compiled delete statement is shared across calls, so each use must acquire it and then
     * release it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public PageDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                MediaItem item = (MediaItem) entity;
                // id is a primitive long and is bound directly, while each of the four nullable
                // fields below binds NULL when absent, so placeholder positions stay fixed at 2 to
                // 5.
                statement.bindLong(1, item.id);
                String path = item.path;
                if (path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, path);
                }
                // Placeholder 3 receives the item's duration despite the local's name, and the
                // read paths pass the third column back as the third constructor argument.
                Long createdAt = item.duration;
                if (createdAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, createdAt);
                }
                String content = item.mimeType;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content);
                }
                Long updatedAt = item.size;
                if (updatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, updatedAt);
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 170);
            }
        };
        new AtomicBoolean(false);
        deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 149);
                return StringDecoder.decode(new byte[]{}, 42);
            }
        };
    }

    @Override
    public long insert(MediaItem item) {
        // Room throws here if the call comes from inside a suspending transaction, and
        // assertNotMainThread throws on the main thread unless the database allows main-thread
        // queries.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        long rowId;
        try {
            // Yields the new row id, which is returned only after the transaction ends; if the
            // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            rowId = this.insertionAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public LiveData<List<MediaItem>> observeAll() {
        StringDecoder.decode(new byte[]{}, 123);
        // The query has no bind arguments, hence the count of 0; it is not released here because
        // the Callable reuses it on every recompute.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 165), 0);
        return database.getInvalidationTracker().createLiveData(new String[]{}, false,
                new Callable<List<MediaItem>>() {
            // The query is released only when the Callable is garbage collected, because the
            // tracker may run call again for each refresh of the LiveData.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                // Runs on the tracker's background thread rather than the caller's; the cursor is
                // closed after every run, but the query is kept.
                Cursor cursor = DBUtil.query(PageDao_Impl.this.database, query, false,
                        null);
                ArrayList<MediaItem> list;
                try {
                    // Column indexes are resolved by name on every run, so a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 116));
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 5));
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 181));
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 84));
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 238));
                    // The list is presized to the row count; an empty result gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        // The isNull check keeps a NULL column as null, where getLong alone would
                        // return 0.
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 138), 0);
        database.assertNotSuspendingTransaction();
        // A single synchronous read on the calling thread with no transaction; unlike insert, it
        // does not assert against the main thread.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<MediaItem> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 245));
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 54));
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 127));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 164));
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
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
            // Unlike the LiveData variants, this query runs only once, so it goes back to Room's
            // pool as soon as the cursor is closed.
            query.release();
        }
        return list;
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // Acquiring returns the shared compiled statement, and binding the id overwrites the value
        // left at placeholder 1 by the previous call.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected row count is ignored, so deleting an id that has no row completes
            // without error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement deleteStatement = this.deleteStatement;
            // Hand the shared statement back once it is no longer in use.
            deleteStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<MediaItem>> observeByPath(String path) {
        StringDecoder.decode(new byte[]{}, 63);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 143), 1);
        // The query keeps this binding at placeholder 1 for every later recompute of the returned
        // LiveData, so each refresh filters by the same path.
        query.bindString(1, path);
        return database.getInvalidationTracker().createLiveData(new String[]{}, false,
                new Callable<List<MediaItem>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<MediaItem> call() throws Exception {
                Cursor cursor = DBUtil.query(PageDao_Impl.this.database, query, false,
                        null);
                ArrayList<MediaItem> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 69));
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 160));
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 237));
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{},
                            142));
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 158));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // This is kept separate from the path parameter, which the query already
                        // holds, so each item takes the value stored in its own row.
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
