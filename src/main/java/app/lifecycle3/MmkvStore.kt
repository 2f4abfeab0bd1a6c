package app.lifecycle3

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()!!

    var storedLong: Long
        get() = kv.decodeLong(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 250), 0L)
        set(value) {
            kv.encode(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 170), value)
        }

    companion object {
        @JvmField
        val storeProvider = lazy { MmkvStore() }
    }
}
