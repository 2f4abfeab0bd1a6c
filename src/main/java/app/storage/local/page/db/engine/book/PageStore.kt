package app.storage.local.page.db.engine.book

import android.content.SharedPreferences

/** A key-value book of pages over SharedPreferences: [write] and [read] give a call that [PageCall.execute] runs. */
class PageStore(private val prefs: SharedPreferences) {
    fun write(key: String, value: String): PageCall = PageCall {
        prefs.edit().putString(key, value).commit()
    }

    /** Reads the value under [key]; running the call throws when nothing is stored there. */
    fun read(key: String): PageCall = PageCall {
        prefs.getString(key, null) ?: throw NoSuchElementException(key)
    }

    /** A store operation, run by [execute]. */
    class PageCall(private val block: () -> Any) {
        fun execute(): Any = block()
    }
}
