/*
 * Keeps page JSON in a private SharedPreferences file. One process-wide instance is built lazily
 * from the application context, and callers run its DAO on the exposed IO dispatcher.
 */
package app.base.db.cache

import android.content.Context
import app.base.BaseComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The pages' local cache: JSON kept by key with the time it was written. */
class PageDatabase private constructor(context: Context) {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val searchCache = SearchCacheDao(context.getSharedPreferences("page_cache_search", Context.MODE_PRIVATE))

    fun searchCacheDao(): SearchCacheDao = searchCache

    class SearchCache(val key: String, val json: String, val timestamp: Long)

    class SearchCacheDao(private val prefs: android.content.SharedPreferences) {
        fun getCache(key: String): SearchCache? {
            // Each key uses two entries, key.json and key.time. Missing JSON means no cache, and a
            // missing time reads as 0.
            val json = prefs.getString("$key.json", null) ?: return null
            return SearchCache(key, json, prefs.getLong("$key.time", 0L))
        }

        fun insert(key: String, json: String) {
            // Overwrites both entries and stamps the current time; apply writes them
            // asynchronously.
            prefs.edit().putString("$key.json", json).putLong("$key.time", System.currentTimeMillis()).apply()
        }
    }

    companion object {
        @Volatile
        private var instance: PageDatabase? = null

        @JvmStatic
        fun getInstance(): PageDatabase = instance ?: synchronized(this) {
            instance ?: PageDatabase(BaseComponent.baseAppComponent.context()).also { instance = it }
        }
    }
}
