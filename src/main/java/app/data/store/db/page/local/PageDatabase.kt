package app.data.store.db.page.local

import android.content.Context
import android.content.SharedPreferences
import app.base.BaseComponent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The proxy's local page store: stored times and statuses by key, read and written on the store's own dispatcher. */
object PageDatabase {

    internal val prefs: SharedPreferences by lazy {
        BaseComponent.baseAppComponent.context().getSharedPreferences("page_local", Context.MODE_PRIVATE)
    }

    class Dao {
        fun getLongAsync(key: String, defaultValue: Long): Deferred<Long> = CompletableDeferred(prefs.getLong(key, defaultValue))
    }

    /** The store's dispatcher, in [context]. */
    class Database(@JvmField val context: CoroutineContext)

    private val dao = Dao()

    private val database = Database(Dispatchers.IO)

    fun pageDao(): Dao = dao

    fun database(): Database = database
}

/** The status stored under [key], empty when none is. */
fun loadStatus(key: String): String = PageDatabase.prefs.getString(key, "") ?: ""

fun saveStatus(key: String, status: String) {
    PageDatabase.prefs.edit().putString(key, status).commit()
}
