/*
 * Process-wide singleton that keeps an integer in the default MMKV store. readInt and writeInt
 * just pass through the int property.
 */
package app.storage3

import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    /** Integer value kept in the default MMKV store, 0 when unset. */
    var int: Int
        get() = kv.decodeInt(EncodedTextDecoder.decode(byteArrayOf(), 90), 0)
        set(value) {
            kv.encode(StringDecoder.decode(byteArrayOf(), 183), value)
        }

    fun readInt(): Int = int

    fun writeInt(value: Int) {
        int = value
    }

    companion object {
        /**
         * lazy is synchronized by default, so the first caller on any thread creates the single
         * instance.
         */
        val instance: KvStore by lazy { KvStore() }

        fun get(): KvStore = instance

        @JvmName("instanceOf")
        fun getInstance(): KvStore = instance
    }
}
