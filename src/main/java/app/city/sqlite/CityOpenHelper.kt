package app.city.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import core.database.wrapper.Database

/** Opens the city database under its name; its tables come with the city list the picker reads. */
class CityOpenHelper(context: Context, name: String?, version: Int) : SQLiteOpenHelper(context, name, null, version) {

    @JvmField
    val database: Database = Database(writableDatabase)

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
