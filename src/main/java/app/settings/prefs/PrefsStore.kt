/*
 * Reads one JSON string from MMKV, parses it with Gson into EntryGroups and caches the result in a
 * Lazy. A lazily created shared instance holds that cache. Both accessor methods return the same
 * cached value, so the read happens at most once per instance.
 */
package app.settings.prefs

import android.util.Log
import app.content.keys.EntryGroups
import app.content.keys.KeyRange
import app.storage.MmkvStore
import text.decode.StringDecoder as EncodedTextDecoder
import com.google.gson.Gson
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * 偏好设置桥接，从 MMKV 中读取持久化的条目分组。
 *
 * 使用 LazyFactory 实现惰性加载，避免重复读取。
 */
class PrefsStore {
    companion object {
        /** 默认单例实例 */
        val defaultStore: Lazy<PrefsStore> = LazyFactory.create { PrefsStore() }

        /**
         * Creates the shared store on first read, and each later read returns that same object.
         */
        val instance: PrefsStore get() = defaultStore.value

        init {
            EncodedTextDecoder.decode(byteArrayOf(), 229)
        }
    }

    /** 惰性加载的条目分组，解析失败时为空分组 */
    val store: Lazy<EntryGroups> = LazyFactory.create {
        // A missing key yields an empty string rather than null.
        val jsonStr: String = MmkvStore.instance.value.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 151), "")
        Log.i(EncodedTextDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 228) + jsonStr)
        val parsedStore = try {
            // Gson returns null for empty input, so a missing key takes the fallback below.
            Gson().fromJson(jsonStr, EntryGroups::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON is handled the same as a missing value.
            null
        }
        // Callers never receive null, only three empty lists at worst.
        parsedStore ?: EntryGroups(ArrayList<KeyRange>(), ArrayList<KeyRange>(), ArrayList<KeyRange>())
    }

    fun getEntryGroups(): EntryGroups = store.value

    /** The floating coin views' entries (their index, count and start time). */
    fun floatConfig(): EntryGroups = store.value
}
