/*
 * Holds one lazily created wrapper around the default MMKV; callers read instance.value.
 */
package app.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val storeLazy = lazy { MmkvStore() }
        val instance: Lazy<MmkvStore> get() = storeLazy
    }
}
