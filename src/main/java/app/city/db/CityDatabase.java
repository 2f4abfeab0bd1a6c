/*
 * Opens the city database as a DataSession on first use and turns query cursors into City objects.
 * getDatabase builds the session from the shared SessionConfig mode and adapter, the default codec
 * and the database from a CityOpenHelper. It then keeps the session in the database field, so
 * later calls reuse it. readCities works on any cursor that has the expected columns and never
 * touches the session.
 */
package app.city.db;

import text.decode.StringDecoder;
import core.database.wrapper.Database;

import text.decode.StringDecoder;
import app.data.dao.DataSession;
import app.data.dao.SessionConfig;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.city.model.City;
import app.city.sqlite.CityOpenHelper;

import java.util.ArrayList;
import java.util.List;

import kit.base.core.impl.Codecs;
import kit.base.core.types.Codec;
import kit.base.core.types.ValueAdapter;

public class CityDatabase {

    public Context context;

    public String dbName;

    public CityDatabase(Context context, String dbName) {
        this.context = context;
        // An empty or null name leaves dbName null, and getDatabase passes that null on to
        // CityOpenHelper.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    public DataSession database;

    // Lazily creates the session and caches it
    public final DataSession getDatabase() {
        // Once set, the field is returned on every later call; nothing here clears the cache.
        if (database != null) {
            return database;
        }
        SessionConfig.Mode mode = SessionConfig.mode;
        ValueAdapter<Object, Object> adapter = SessionConfig.adapter;
        Database db = new CityOpenHelper(context, dbName, 2).database;
        Codec codec = Codecs.defaultCodec;
        database = new DataSession(db, mode, codec, adapter);

        return database;
    }

    public final List<City> readCities(Cursor cursor) {
        // The row count only sizes the list; reading starts from the cursor's current position, so
        // rows already passed are skipped.
        List<City> cities = new ArrayList<>(cursor.getCount());

        while (cursor.moveToNext()) {
            // Each column index is looked up by a name produced by StringDecoder, once for every
            // row.
            String code = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 39)));

            String province = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 26)));

            String zipCode = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 3)));

            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 192)));

            String pinyin = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 198)));

            String firstPY = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 239)));

            String hot = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 193)));

            // This column is read but its value is not used
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 195)));

            City city = new City();

            city.name = name;
            city.pinyin = pinyin;
            city.code = code;
            city.province = province;
            city.zipCode = zipCode;
            city.letter = firstPY;
            // hot is true only when the column text equals the decoded constant; a null column
            // value gives false.
            city.hot = StringDecoder.decode(new byte[]{}, 131).equals(hot);
            cities.add(city);
        }

        return cities;
    }

    static {
        StringDecoder.decode(new byte[]{}, 137);
    }
}
