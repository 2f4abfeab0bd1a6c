/*
 * Reads ints from the default MMKV instance as Singles that read only when subscribed. getInt
 * falls back to 0 when the key is missing.
 */
package com.base.kv.store.data.impl.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

// The key-value store over MMKV, read asynchronously.
class KvStoreProvider private constructor(private val mmkv: MMKV) {
    fun getInt(key: String): Single<Int> = readInt(key, 0)
    fun readInt(key: String, default: Int): Single<Int> = Single.fromCallable { mmkv.decodeInt(key, default) }

    companion object {
        fun get(): KvStoreProvider = KvStoreProvider(MMKV.defaultMMKV())
    }
}
