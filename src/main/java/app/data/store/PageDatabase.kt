package app.data.store

import android.content.Context
import android.content.SharedPreferences
import app.base.BaseComponent
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The session store: entries saved as JSON by key. */
object PageDatabase {

    class Store(private val prefs: SharedPreferences) {
        /** The entry under [key], or none. */
        fun find(key: String): Maybe<CacheEntry> = Maybe.fromCallable { prefs.getString(key, null)?.let { CacheEntry(it) } }

        /** Saves [value] as JSON under [key]; answers the saved entry. */
        fun save(key: String, value: Any): Single<CacheEntry> = Single.fromCallable {
            CacheEntry(Gson().toJson(value)).also { prefs.edit().putString(key, it.json).commit() }
        }
    }

    private val store by lazy {
        Store(BaseComponent.baseAppComponent.context().getSharedPreferences("session_store", Context.MODE_PRIVATE))
    }

    fun store(): Store = store
}
