/*
 * Opens one SharedPreferences file the first time store() is used. putLong commits synchronously
 * and wraps commit's result in an already completed Deferred, so awaiting it returns at once.
 */
package app.data.storage

import android.content.Context
import android.content.SharedPreferences
import app.base.BaseComponent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** The config client's key-value store; a write answers when it is on disk. */
object PageDatabase {

    val instance get() = this

    private val store by lazy {
        Store(BaseComponent.baseAppComponent.context().getSharedPreferences("config_store", Context.MODE_PRIVATE))
    }

    fun store(): Store = store

    class Store(private val prefs: SharedPreferences) {
        /**
         * The write has finished before the Deferred exists. It carries false when the commit
         * failed.
         */
        fun putLong(key: String, value: Long): Deferred<Boolean> =
            CompletableDeferred(prefs.edit().putLong(key, value).commit())
    }
}
