/*
 * Keeps counters by key in the private SharedPreferences file page_records, as key.count and
 * key.time.
 */
package common.sdk.core.base.data.page

import android.content.Context
import app.base.BaseComponent

/** Counters kept by key with the time each was last set. */
object PageDatabase {

    class Record(val count: Int, val timestamp: Long)

    private val prefs get() = BaseComponent.baseAppComponent.context().getSharedPreferences("page_records", Context.MODE_PRIVATE)

    /**
     * A key counts as present only when key.count exists; a missing key.time reads as 0.
     */
    fun getRecord(key: String): Record? =
        if (prefs.contains("$key.count")) Record(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L)) else null

    /**
     * apply writes asynchronously, and the stored time is when setCount ran.
     */
    fun setCount(key: String, count: Int) {
        prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}
