package core.database.wrapper

import android.database.sqlite.SQLiteDatabase

/** An open SQLite database, as its open helper hands it out. */
class Database(val sqlite: SQLiteDatabase)
