/*
 * Lazily created singleton over the default MMKV instance, exposing it plus a Long that is read
 * and written under decoded keys and defaults to 0.
 */
package app.lifecycle3

import text.decode.StringDecoder
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()!!

    val mmkv: MMKV get() = kv

    var storedLong: Long
        get() = kv.decodeLong(StringDecoder.decode(byteArrayOf(), 250), 0L)
        set(value) {
            kv.encode(StringDecoder.decode(byteArrayOf(), 170), value)
        }

    companion object {
        @JvmField
        val storeProvider = lazy { MmkvStore() }

        @JvmStatic fun getInstance() = storeProvider.value
    }
}
