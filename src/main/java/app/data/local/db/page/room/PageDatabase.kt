package app.data.local.db.page.room

import android.content.Context
import app.base.BaseComponent
import io.reactivex.rxjava3.core.Completable

/**
 * The config layer's page store: entries (an object as JSON) by key with the time they were saved. The session holder
 * reads them back as [PageRecord]s ([app.core.data.db.PageDatabase] is this store under its name).
 */
object PageDatabase {

    private val prefs by lazy {
        BaseComponent.baseAppComponent.context().getSharedPreferences("page_entries", Context.MODE_PRIVATE)
    }

    fun instance(): PageDatabase = this

    fun get(): PageDatabase = this

    fun entryDao(): EntryDao = EntryDao

    /** The entry saved under [key]: one record, or none (the observable completes empty). */
    fun getRecord(key: String): io.reactivex.Observable<PageRecord> = io.reactivex.Observable.defer {
        val payload = prefs.getString(key, null)
        if (payload == null) io.reactivex.Observable.empty()
        else io.reactivex.Observable.just(PageRecord(payload, prefs.getLong(key + TIME_SUFFIX, 0L)))
    }

    /** Removes the entry saved under [key] before [time] (a newer one stays). */
    fun query(key: String, time: Long): Completable = Completable.fromAction {
        if (prefs.contains(key) && prefs.getLong(key + TIME_SUFFIX, 0L) < time) {
            prefs.edit().remove(key).remove(key + TIME_SUFFIX).commit()
        }
    }

    object EntryDao {
        /** Saves [value] as JSON under [key], with the time. */
        fun saveEntry(key: String, value: Any): Completable = Completable.fromAction {
            prefs.edit()
                .putString(key, BaseComponent.baseAppComponent.gson().toJson(value))
                .putLong(key + TIME_SUFFIX, System.currentTimeMillis())
                .commit()
        }
    }

    private const val TIME_SUFFIX = "#time"
}

/** A stored entry: its JSON and when it was saved. */
class PageRecord(val payload: String, val timestamp: Long)
