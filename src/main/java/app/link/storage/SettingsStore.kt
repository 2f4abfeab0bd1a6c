package app.link.storage

import text.decode.StringDecoder as ByteStringDecoder
import com.tencent.mmkv.MMKV

/**
 * Settings kept in the default [MMKV] instance.
 */
class SettingsStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * The stored value, 0 if none was saved.
     */
    val count: Int
        get() = kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 116), 0)

    fun saveCount(value: Int) = kv.encode(ByteStringDecoder.decode(byteArrayOf(), 116), value)

    companion object {

        private val instance = lazy { SettingsStore() }

        /**
         * Gets the singleton instance of this class.
         */
        fun getInstance(): SettingsStore = instance.value
    }
}
