package app.common.data.page

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The page records kept on the device: one JSON text a key, in the same store the config requests read. */
object FeedItemHolder {
    object PageDatabase {
        fun getInstance(): PageDatabase = this

        fun insert(key: String, json: String): Observable<PageRecord> =
            Observable.fromCallable { MMKV.defaultMMKV().encode(key, json); PageRecord(key, json) }
    }
}

class PageRecord(val key: String, val json: String)
