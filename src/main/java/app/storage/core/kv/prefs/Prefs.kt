package app.storage.core.kv.prefs

import com.tencent.mmkv.MMKV

/** The app's key-value store over MMKV; a read hands back the value under its key. */
object Prefs {

    class Value<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    class Store(private val mmkv: MMKV) {
        fun getInt(key: String): Value<Int> = Value { mmkv.decodeInt(key, 0) }

        fun getLong(key: String, def: Long): Value<Long> = Value { mmkv.decodeLong(key, def) }
    }

    private val store by lazy { Store(MMKV.defaultMMKV()) }

    @JvmStatic
    fun store(): Store = store

    /** The key of one named entry of a group of keys. */
    @JvmStatic
    fun keyOf(prefix: String, name: String): String = prefix + name
}
