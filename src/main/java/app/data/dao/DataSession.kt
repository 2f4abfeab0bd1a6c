/*
 * Runs raw queries, updates and inserts against one SQLite database. query and update turn their
 * arguments into strings through bind first. insert hands its ContentValues over unchanged.
 */
package app.data.dao

import android.content.ContentValues
import android.database.Cursor
import core.database.wrapper.Database
import kit.base.core.types.Codec
import kit.base.core.types.ValueAdapter

/** Runs queries and writes on one database; arguments pass through the adapter before they are bound. */
class DataSession(
    val database: Database,
    val mode: SessionConfig.Mode,
    val codec: Codec,
    private val adapter: ValueAdapter<Any, Any>
) {
    /**
     * Each non-null argument goes through the adapter and then becomes text. With the identity
     * adapter, 42 binds as "42". A null argument stays null in the array.
     */
    private fun bind(args: Array<out Any?>): Array<String?> =
        Array(args.size) { i -> args[i]?.let { adapter.adapt(it).toString() } }

    fun query(sql: String, vararg args: Any?): Cursor = database.sqlite.rawQuery(sql, bind(args))

    fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, vararg whereArgs: Any?): Int =
        database.sqlite.updateWithOnConflict(table, values, whereClause, bind(whereArgs), conflictAlgorithm)

    fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long =
        database.sqlite.insertWithOnConflict(table, null, values, conflictAlgorithm)
}
