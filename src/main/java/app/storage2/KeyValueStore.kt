/*
 * Keeps the default MMKV instance in one lazily created shared store. It writes start, end and
 * last-shown times as longs and reads the start and end times and a boolean flag.
 */
package app.storage2

import text.decode.StringDecoder as EncodedTextDecoder
import com.tencent.mmkv.MMKV
import text.decode.StringDecoder

class KeyValueStore private constructor() {

    /**
     * defaultMMKV runs in the constructor, so MMKV must be initialized before instance is first
     * read.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    fun putStartTime(t: Long) {
        kv.encode(EncodedTextDecoder.decode(byteArrayOf(), 71), t)
    }

    fun getStartTime(): Long {
        // Reads of absent keys return 0 for times and false for the flag.
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 67), 0L)
    }

    fun getFlag(): Boolean {
        return kv.decodeBool(EncodedTextDecoder.decode(byteArrayOf(), 93), false)
    }

    fun putEndTime(t: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 242), t)
    }

    fun getEndTime(): Long {
        return kv.decodeLong(EncodedTextDecoder.decode(byteArrayOf(), 57), 0L)
    }

    fun putLastShown(t: Long) {
        kv.encode(EncodedTextDecoder.decode(byteArrayOf(), 134), t)
    }

    companion object {
        /**
         * By default lazy is synchronized, so only one store is built even under concurrent first
         * access; getInstance is exposed to Java as instanceOf.
         */
        val instance: KeyValueStore by lazy { KeyValueStore() }

        @JvmName("instanceOf")
        fun getInstance(): KeyValueStore = instance
    }
}
