/*
 * Reads rows into ItemDetail objects through a Room database and offers three lookups: by a list
 * of id strings, by a list of name strings, and with no filter. Each lookup builds its SQL text
 * through StringDecoder, acquires a RoomSQLiteQuery, binds any list values to numbered
 * placeholders, runs it with DBUtil.query and walks the cursor. Column positions are resolved once
 * per query. Every row is then converted column by column, with explicit NULL checks, into the ten
 * constructor arguments of ItemDetail. Once the cursor is open, the cursor and statement are
 * closed and released in a finally block, and the only shared state is the injected database.
 */
package app.cache.dao2;

import text.decode.StringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import text.decode.StringDecoder;
import text.decode.StringDecoder;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.db.entity.ItemDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemRepository with blocking queries: each method runs on the calling thread and
 * returns a new list, which is empty when the cursor yields no rows.
 */
public final class PageDaoImpl implements ItemRepository {
  /**
   * The database every query runs against; it is set once in the constructor and used for both the
   * transaction check and DBUtil.query.
   */
  public final RoomDatabase __db;

  public PageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns one ItemDetail per row matched by the bound ids, in cursor order. The number of
   * placeholders equals ids.size(), so a list of three ids gives three question marks bound at
   * positions 1, 2 and 3. A null element is bound as SQL NULL rather than skipped, which keeps
   * later positions aligned with the list.
   */
  @Override
  public List<ItemDetail> fetchByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, 241));
    final int _inputSize = ids.size();
    // appendPlaceholders writes ids.size() comma-separated question marks; with an empty list it
    // writes none, and the loop below binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = StringDecoder.appendAndBuild(new byte[]{}, 52, _stringBuilder);
    // The argument count given to acquire must equal the number of placeholders, because binding
    // uses positions 1 through _inputSize; acquire can return a pooled statement, which is why
    // release() in the finally block matters.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    // SQLite binding positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : ids) {
      // Binding a null element as NULL at its own position keeps every later element at the
      // position that matches its index in the list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's check that throws if this blocking call is made while a suspending transaction is in
    // progress; it runs before the query, so no cursor is opened on failure.
    __db.assertNotSuspendingTransaction();
    // Runs the statement without copying the cursor and without a cancellation signal; the cursor
    // is owned here and is closed only by the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Each column index is looked up once, before the row loop, from a name returned by
      // StringDecoder.decode; getColumnIndexOrThrow throws if the result lacks that column, and
      // the finally block still closes the cursor and releases the statement.
      final int _cursorIndexOfRomId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 142));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 172));
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 54));
      final int _cursorIndexOfMaker = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 53));
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 112));
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 19));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 170));
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 55));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 75));
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 137));
      // The list is presized to the cursor's row count, so adding rows in the loop does not grow
      // it.
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpRomId;
        // getLong and getInt cannot express SQL NULL, so every column is tested with isNull first
        // and mapped to a boxed Java null; without this check, a NULL value would reach ItemDetail
        // as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfRomId)) {
          _tmpRomId = null;
        } else {
          _tmpRomId = _cursor.getLong(_cursorIndexOfRomId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpScene;
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _tmpScene = null;
        } else {
          _tmpScene = _cursor.getString(_cursorIndexOfScene);
        }
        final Integer _tmpMaker;
        if (_cursor.isNull(_cursorIndexOfMaker)) {
          _tmpMaker = null;
        } else {
          // _tmpMaker, _tmpCreateAt and _tmpCategory are read as 32-bit ints, while _tmpRomId is
          // read as a long.
          _tmpMaker = _cursor.getInt(_cursorIndexOfMaker);
        }
        final Integer _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getInt(_cursorIndexOfCreateAt);
        }
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        // Arguments are passed by position in ItemDetail's constructor order; reordering them
        // would silently swap fields of the same type, such as the six String values.
        final ItemDetail _item_1 = new ItemDetail(_tmpRomId,_tmpTitle,_tmpScene,_tmpMaker,_tmpCreateAt,_tmpFeature,_tmpTime,_tmpShare,_tmpCategory,_tmpProperty);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Follows the same flow as fetchByIds but filters by names: the SQL starts from a different
   * decoded prefix, the placeholders come from names.size(), and the text is completed by
   * StringDecoder.appendDecodedAndBuild. Null elements are bound as NULL, and rows go through the
   * same NULL-to-null mapping.
   */
  @Override
  public List<ItemDetail> fetchByNames(final List<String> names) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, 82));
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The builder already holds the prefix and the placeholders when it is handed over, and the
    // returned string is the full SQL; those placeholders must survive into it, or the argument
    // count given to acquire will not match.
    final String _sql = StringDecoder.appendDecodedAndBuild(new byte[]{-27}, 204, _stringBuilder);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // For example, names ["a", null] binds "a" at position 1 and NULL at position 2.
    for (String _item : names) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The column names here come from their own decode calls, separate from those in fetchByIds;
      // each one must resolve to a column in this query's result, or getColumnIndexOrThrow throws.
      final int _cursorIndexOfRomId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 203));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 47));
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 98));
      final int _cursorIndexOfMaker = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 123));
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 109));
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 206));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 244));
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 171));
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 131));
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpRomId;
        if (_cursor.isNull(_cursorIndexOfRomId)) {
          _tmpRomId = null;
        } else {
          _tmpRomId = _cursor.getLong(_cursorIndexOfRomId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpScene;
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _tmpScene = null;
        } else {
          _tmpScene = _cursor.getString(_cursorIndexOfScene);
        }
        final Integer _tmpMaker;
        if (_cursor.isNull(_cursorIndexOfMaker)) {
          _tmpMaker = null;
        } else {
          _tmpMaker = _cursor.getInt(_cursorIndexOfMaker);
        }
        final Integer _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getInt(_cursorIndexOfCreateAt);
        }
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        final ItemDetail _item_1 = new ItemDetail(_tmpRomId,_tmpTitle,_tmpScene,_tmpMaker,_tmpCreateAt,_tmpFeature,_tmpTime,_tmpShare,_tmpCategory,_tmpProperty);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Runs a fixed statement with no arguments, so acquire gets a count of 0 and nothing is bound;
   * every returned row becomes an ItemDetail, and a result with no rows gives an empty list.
   */
  @Override
  public List<ItemDetail> fetchAll() {
    StringDecoder.decode(new byte[]{}, 113);
    // The whole SQL comes from one decode call and no placeholders are appended, which matches the
    // zero argument count passed to acquire.
    final String _sql = StringDecoder.decode(new byte[]{}, 179);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfRomId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 63));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 83));
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 160));
      final int _cursorIndexOfMaker = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 43));
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 127));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 190));
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 58));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 124));
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpRomId;
        if (_cursor.isNull(_cursorIndexOfRomId)) {
          _tmpRomId = null;
        } else {
          _tmpRomId = _cursor.getLong(_cursorIndexOfRomId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpScene;
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _tmpScene = null;
        } else {
          _tmpScene = _cursor.getString(_cursorIndexOfScene);
        }
        final Integer _tmpMaker;
        if (_cursor.isNull(_cursorIndexOfMaker)) {
          _tmpMaker = null;
        } else {
          _tmpMaker = _cursor.getInt(_cursorIndexOfMaker);
        }
        final Integer _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getInt(_cursorIndexOfCreateAt);
        }
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        // This uses the same positional constructor mapping as the other two methods, so a change
        // to ItemDetail's constructor has to be made in all three places.
        final ItemDetail _item = new ItemDetail(_tmpRomId,_tmpTitle,_tmpScene,_tmpMaker,_tmpCreateAt,_tmpFeature,_tmpTime,_tmpShare,_tmpCategory,_tmpProperty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
