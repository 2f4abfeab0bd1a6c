/*
 * Persists a single int in the default MMKV store under one computed key, with one shared instance
 * created lazily.
 */
package app.settings2

import com.tencent.mmkv.MMKV

class SettingsStore {

    private val store: MMKV

    init {
        val mmkv = MMKV.defaultMMKV()
        store = mmkv
    }

    fun readInt(): Int {
        // Returns 0 when nothing has been written yet.
        return store.decodeInt(storageKey(), 0)
    }

    fun writeInt(value: Int) {
        store.encode(storageKey(), value)
    }

    // Builds the storage key from XOR-chained bytes
    private fun storageKey(): String {
        val bytes = byteArrayOf()
        var i = 8
        // Descending order makes each byte combine with its predecessor before that predecessor is
        // itself changed.
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // Byte 0 has no predecessor, so it is combined with a fixed constant instead.
        bytes[0] = (bytes[0].toInt() xor 249).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first accesses still construct
         * one instance.
         */
        private val instanceLazy = lazy { SettingsStore() }
        val instance: SettingsStore get() = instanceLazy.value
    }
}
