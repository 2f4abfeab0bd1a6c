/*
 * Holds one process-wide default MMKV handle, which is created on first access and exposed to Java
 * callers as sharedInstance.
 */
package storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {

        private val instanceLazy: Lazy<MmkvStore> = lazy { MmkvStore() }

        val instance: MmkvStore
            get() = instanceLazy.value

        @JvmName("sharedInstance")
        fun getInstance(): MmkvStore = instance
    }
}
