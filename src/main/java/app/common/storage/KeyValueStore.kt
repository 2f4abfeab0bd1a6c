package app.common.storage

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The downloader's store: each download's id under its file key, in the default MMKV. */
class KeyValueStore {
    fun reader(): KeyValueStore = this

    // The stored value, or empty.
    fun get(key: String): Single<String> = Single.fromCallable { MMKV.defaultMMKV().decodeString(key, "") }

    fun put(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}

val keyValueStore = KeyValueStore()

/** A store key from its parts. */
fun buildKey(prefix: String, name: String): String = "$prefix/$name"
