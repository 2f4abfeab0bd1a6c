/*
 * Looks up one ItemSummary by a string key through Room: binds the key as the query's single
 * argument, reads four columns of the first result row by name, and maps SQL NULLs to Java nulls.
 * Returns null when no row matches.
 */
package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import text.decode.StringDecoder;
import app.db.entity.ItemSummary;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import text.decode.StringDecoder;

public final class CityDaoImpl implements ItemLookup {
    /**
     * Database the query runs on; assertNotSuspendingTransaction is checked on it before the
     * query.
     */
    public final RoomDatabase __db;

    public CityDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public ItemSummary findSummary(String key) {
        StringDecoder.decode(new byte[]{}, 155);
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 99), 1);
        // Room arguments are 1-based, so index 1 fills the one placeholder acquired with an
        // argument count of 1.
        sql.bindString(1, key);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, sql, false, null);
        try {
            // Columns are found by name and throw if absent, so a schema mismatch fails here
            // instead of reading wrong values.
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 205));
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 15));
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 147));
            int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 228));
            ItemSummary _result = null;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpSubtitle = null;
                Long _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfItemId));
                Integer _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition));
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpSubtitle2 = _cursor.isNull(_cursorIndexOfSubtitle) ? _tmpSubtitle : _cursor.getString(_cursorIndexOfSubtitle);
                _result = new ItemSummary(_tmpItemId, _tmpPosition, _tmpTitle, _tmpSubtitle2);
            }
            ItemSummary _result2 = _result;
            _cursor.close();
            sql.release();
            return _result2;
        } catch (Throwable th) {
            // The cursor and pooled query are released on the failure path too, then the throwable
            // is rethrown unchanged.
            _cursor.close();
            sql.release();
            throw th;
        }
    }
}
