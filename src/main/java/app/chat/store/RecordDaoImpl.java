/*
 * Counts and clears rows of one battery-record table through Room. countBetween binds a time range
 * and a path into a pooled query and reads the single COUNT(*) value. pending deletes every row of
 * the table inside a transaction, using one statement shared across calls. The table and column
 * names come from StringDecoder each time a query is built.
 */
package app.chat.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import text.decode.StringDecoder;

// Written by hand in the style of Room's generated DAOs; table and columns are the hidden names of ScenesBatteryDatabase_Impl.
public final class RecordDaoImpl implements MessageDao {
  public final RoomDatabase database;
  /**
   * Holds one compiled DELETE that acquire and release hand out for reuse, so each acquire in
   * pending is paired with a release.
   */
  public final SharedSQLiteStatement deleteStatement;

  public RecordDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `" + StringDecoder.decode(new byte[]{}, 223) + "`";
      }
    };
  }

  @Override
  public int countBetween(final long start, final long end, final String path) {
    // BETWEEN is inclusive at both ends: start 100 and end 200 count rows at 100 and at 200. The 3
    // sizes the pooled query's argument slots.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `" + StringDecoder.decode(new byte[]{}, 223)
        + "` WHERE `" + StringDecoder.decode(new byte[]{}, 83) + "` BETWEEN ? AND ? AND `" + StringDecoder.decode(new byte[]{}, 89) + "` = ?", 3);
    statement.bindLong(1, start);
    statement.bindLong(2, end);
    // A null path binds NULL. Under SQL's = comparison no row equals NULL, so such a call counts
    // 0.
    if (path == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, path);
    }
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // An empty cursor yields 0. COUNT(*) returns one row, so this branch is only a guard.
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    } finally {
      cursor.close();
      // The query goes back to Room's pool only after the cursor is closed.
      statement.release();
    }
  }

  @Override
  public void pending() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement statement = deleteStatement.acquire();
    // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(statement);
    }
  }
}
