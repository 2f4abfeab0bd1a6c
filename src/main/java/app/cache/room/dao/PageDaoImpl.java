/*
 * Reads rows from a Room database and turns them into LookupEntry objects or lists of strings.
 * Every method follows the same steps: get SQL text from StringDecoder, acquire a pooled
 * RoomSQLiteQuery sized to its argument count, bind the arguments, check Room's transaction state,
 * run the query through DBUtil and read the cursor. A finally block then closes the cursor and
 * releases the statement. Single-entry methods find seven columns by name and build an entry from
 * the first row only, or return null when no row comes back. List methods collect column zero of
 * every row, with an int limit bound as the second argument.
 */
package app.cache.room.dao;

import text.decode.StringDecoder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.lookup.entry.LookupEntry;

import java.util.ArrayList;
import java.util.List;

import text.decode.StringDecoder;

/**
 * Holds no cursor or statement between calls, so each method is self-contained and the methods can
 * be called in any order.
 */
public final class PageDaoImpl implements StringLookup {
  /**
   * The only state shared by the methods; every query in the class runs against this database.
   */
  public final RoomDatabase database;

  /**
   * Stores the database for later queries and runs no query itself.
   */
  public PageDaoImpl(final RoomDatabase database) {
    this.database = database;
  }

  /**
   * Binds word as argument 1 and source as argument 2, then maps the first result row to a
   * LookupEntry; the other single-entry methods repeat this flow with their own query text.
   */
  @Override
  public LookupEntry findEntry(final String word, final String source) {
    StringDecoder.decode(new byte[]{}, 251);
    // The second argument to acquire is the bind-argument count; it must match the highest index
    // bound below (here 2), and getDefault passes 0 because it binds nothing.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 160), 2);
    // Bind indexes start at 1, following SQLite's placeholder numbering.
    statement.bindString(1, word);
    statement.bindString(2, source);
    // Room throws here if this blocking query runs inside a coroutine-based transaction, which
    // stops the call from waiting on that transaction.
    database.assertNotSuspendingTransaction();
    // False means the cursor is not copied into memory first and null means no cancellation
    // signal, so rows are read directly until the cursor is closed.
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // Columns are found by name before checking for rows, so a column missing from the result
      // throws even when the query matches nothing.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 46));
      final int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 20));
      final int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 162));
      final int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 73));
      final int fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 5));
      final int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 44));
      final int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 200));
      LookupEntry entry;
      // Only the first row is read; if the query returns three rows, the second and third are
      // ignored and the entry comes from row one.
      if (cursor.moveToFirst()) {
        // The id is read with getLong and no null check, unlike the six string columns below.
        final long id = cursor.getLong(idIndex);
        // A SQL NULL becomes a Java null instead of whatever getString would return for it, so
        // callers must allow null in any of the six string fields.
        final String first = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        final String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        final String third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        final String fourth = cursor.isNull(fourthIndex) ? null : cursor.getString(fourthIndex);
        final String fifth = cursor.isNull(fifthIndex) ? null : cursor.getString(fifthIndex);
        final String sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
        entry = new LookupEntry(id, first, second, third, fourth, fifth, sixth);
      } else {
        // An empty result gives null rather than an exception, so callers of findEntry must check
        // for null.
        entry = null;
        return entry;
      }
      return entry;
    } finally {
      // Runs on every exit, whether it returns an entry, returns null or throws, so the cursor is
      // closed and the pooled statement goes back to Room each time.
      cursor.close();
      statement.release();
    }
  }

  /**
   * Binds letter and limit, then returns column 0 of every row in cursor order.
   */
  @Override
  public List<String> listPrefixed(final String letter, final int limit) {
    StringDecoder.decode(new byte[]{}, 74);
    // Two placeholders: the string first, then the limit.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 159), 2);
    statement.bindString(1, letter);
    // The int limit is widened to long for bindLong; its value is passed through unchanged.
    statement.bindLong(2, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // Sizing the list from getCount avoids regrowth: a 5-row result gives a list of capacity 5
      // filled by five loop passes.
      List<String> list = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Only column 0 is read, whatever else the query returns; NULL values are kept as null
        // elements, so rows a, NULL, c give the list [a, null, c].
        final String value = cursor.isNull(0) ? null : cursor.getString(0);
        list.add(value);
      }
      // With no rows the loop never runs and an empty list is returned, never null.
      return list;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Same steps as listPrefixed, binding letter and limit, but with the query text decoded for this
   * method.
   */
  @Override
  public List<String> listSuffixed(final String letter, final int limit) {
    StringDecoder.decode(new byte[]{}, 33);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 23), 2);
    statement.bindString(1, letter);
    statement.bindLong(2, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // Capacity comes from the row count, as in listPrefixed.
      List<String> list = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String value = cursor.isNull(0) ? null : cursor.getString(0);
        list.add(value);
      }
      return list;
    } finally {
      // Releasing the statement returns it to Room's pool; it must not be reused after this point.
      cursor.close();
      statement.release();
    }
  }

  /**
   * Takes no arguments and returns the first row of its query as a LookupEntry, or null when there
   * is none.
   */
  @Override
  public LookupEntry getDefault() {
    StringDecoder.decode(new byte[]{}, 236);
    // An argument count of 0 matches the absence of any bind calls before the query runs.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 72), 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // Column names are looked up with their own decoded strings, separately from findEntry's.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 235));
      final int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 206));
      final int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 126));
      final int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 57));
      final int fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 244));
      final int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 70));
      final int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 145));
      LookupEntry entry;
      // As in findEntry, rows after the first are dropped and an empty result returns null.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIndex);
        final String first = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        final String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        final String third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        final String fourth = cursor.isNull(fourthIndex) ? null : cursor.getString(fourthIndex);
        final String fifth = cursor.isNull(fifthIndex) ? null : cursor.getString(fifthIndex);
        final String sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
        entry = new LookupEntry(id, first, second, third, fourth, fifth, sixth);
      } else {
        entry = null;
        return entry;
      }
      return entry;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Binds word and source like findEntry, then maps the first row of its own query to an entry or
   * returns null.
   */
  @Override
  public LookupEntry findLatest(final String word, final String source) {
    StringDecoder.decode(new byte[]{}, 148);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 151), 2);
    statement.bindString(1, word);
    statement.bindString(2, source);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 127));
      final int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 244));
      final int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 236));
      final int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 128));
      final int fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 199));
      final int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 228));
      final int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 187));
      LookupEntry entry;
      // Which row counts as first depends entirely on the order the query text gives; this code
      // just takes the cursor's first row.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIndex);
        final String first = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        final String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        final String third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        final String fourth = cursor.isNull(fourthIndex) ? null : cursor.getString(fourthIndex);
        final String fifth = cursor.isNull(fifthIndex) ? null : cursor.getString(fifthIndex);
        final String sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
        entry = new LookupEntry(id, first, second, third, fourth, fifth, sixth);
      } else {
        entry = null;
        return entry;
      }
      return entry;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Same steps as the other list methods: letter as argument 1, limit as argument 2, column 0
   * collected from every row.
   */
  @Override
  public List<String> listContaining(final String letter, final int limit) {
    StringDecoder.decode(new byte[]{}, 11);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 146), 2);
    statement.bindString(1, letter);
    statement.bindLong(2, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // An empty result gives an empty list; null column values remain as null entries.
      List<String> list = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String value = cursor.isNull(0) ? null : cursor.getString(0);
        list.add(value);
      }
      return list;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Same flow as findEntry with its own query and column names; an absent match returns null.
   */
  @Override
  public LookupEntry findFirst(final String word, final String source) {
    StringDecoder.decode(new byte[]{}, 111);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 75), 2);
    statement.bindString(1, word);
    statement.bindString(2, source);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 74));
      final int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 32));
      final int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 42));
      final int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 201));
      final int fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 225));
      final int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 104));
      final int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 61));
      LookupEntry entry;
      // Only the first row is turned into an entry.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIndex);
        final String first = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        final String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        final String third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        final String fourth = cursor.isNull(fourthIndex) ? null : cursor.getString(fourthIndex);
        final String fifth = cursor.isNull(fifthIndex) ? null : cursor.getString(fifthIndex);
        final String sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
        entry = new LookupEntry(id, first, second, third, fourth, fifth, sixth);
      } else {
        entry = null;
        return entry;
      }
      return entry;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Same steps as listPrefixed with this method's query text; the returned list keeps the cursor's
   * row order.
   */
  @Override
  public List<String> listMatching(final String letter, final int limit) {
    StringDecoder.decode(new byte[]{}, 131);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 40), 2);
    statement.bindString(1, letter);
    statement.bindLong(2, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // The list is sized from the cursor's count before iterating.
      List<String> list = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String value = cursor.isNull(0) ? null : cursor.getString(0);
        list.add(value);
      }
      return list;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Binds word and source, then maps only the first returned row, the same way findFirst does.
   */
  @Override
  public LookupEntry findLast(final String word, final String source) {
    StringDecoder.decode(new byte[]{}, 106);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 234), 2);
    statement.bindString(1, word);
    statement.bindString(2, source);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 16));
      final int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 12));
      final int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 94));
      final int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 51));
      final int fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 201));
      final int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 176));
      final int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 111));
      LookupEntry entry;
      // No row gives null and a later row is never read, so the row chosen depends only on the
      // query's ordering.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIndex);
        final String first = cursor.isNull(firstIndex) ? null : cursor.getString(firstIndex);
        final String second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
        final String third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
        final String fourth = cursor.isNull(fourthIndex) ? null : cursor.getString(fourthIndex);
        final String fifth = cursor.isNull(fifthIndex) ? null : cursor.getString(fifthIndex);
        final String sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
        entry = new LookupEntry(id, first, second, third, fourth, fifth, sixth);
      } else {
        entry = null;
        return entry;
      }
      return entry;
    } finally {
      // Closing the cursor and releasing the statement here keeps both from leaking when column
      // lookup throws.
      cursor.close();
      statement.release();
    }
  }
}
