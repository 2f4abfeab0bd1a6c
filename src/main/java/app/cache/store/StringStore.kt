/*
 * Keeps string pairs in a map, with a lazily created shared instance in the companion object.
 * putEntry writes and lookupContaining reads, both synchronized on the store, and each logs
 * through LogUtil.
 */
package app.cache.store

import text.decode.StringDecoder as oOO0o00O
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import kotlin.LazyThreadSafetyMode

/** 简单的字符串键值存储。 */
class StringStore {

    val strings = HashMap<String, String>()

    companion object {
        // SYNCHRONIZED mode makes concurrent first reads of instance build only one StringStore.
        val lazyInstance: Lazy<StringStore> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StringStore() }

        val instance: StringStore
            get() = lazyInstance.value
    }

    @Synchronized
    fun putEntry(key: String, value: String): StringStore {
        strings[key] = value
        LogUtil.getLogger(oOO0o00O.decode(byteArrayOf(), 56))
            .info(ByteStringDecoder.decode(byteArrayOf(), 56) + strings)
        // Returns the shared instance rather than the receiver, so chained calls go to the
        // singleton.
        return lazyInstance.value
    }

    /** 取第一个被 text 包含的键对应的值；该值为空或没有匹配时回调空串。 */
    @Synchronized
    fun lookupContaining(text: String, callback: (String) -> Unit) {
        // HashMap order decides which key wins when several occur in text, e.g. "ab" and "b" in
        // "xab".
        for (key in strings.keys) {
            if (text.contains(key)) {
                val stored = strings[key].orEmpty()
                if (stored.isNotEmpty()) {
                    LogUtil.getLogger(oOO0o00O.decode(byteArrayOf(), 56))
                        .info(text + ByteStringDecoder.decode(byteArrayOf(), 62) + stored)
                    callback(stored)
                    return
                }
                // Only the first matching key counts: an empty value stops the loop and leads to
                // the empty-string callback.
                break
            }
        }
        LogUtil.getLogger(oOO0o00O.decode(byteArrayOf(), 56))
            .warn(text + ByteStringDecoder.decode(byteArrayOf(), 230))
        callback("")
    }
}
