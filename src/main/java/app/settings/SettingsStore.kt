/*
 * Builds a single SettingsStore lazily, under a lock, and exposes the default MMKV instance as
 * prefs.
 */
package app.settings

import com.tencent.mmkv.MMKV

/**
 * 轻量的持久化配置存储。
 */
class SettingsStore {

    val prefs: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { SettingsStore() }
        fun getInstance(): SettingsStore = lazyInstance.value
    }
}
