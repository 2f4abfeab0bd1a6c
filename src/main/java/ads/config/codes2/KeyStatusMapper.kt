/*
 * Writes each inherited key in keys into valueMap with one of two decoded status values, choosing
 * the first when the subclass's getKeys() list contains that key.
 */
package ads.config.codes2

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * 包权限
 */
abstract class KeyStatusMapper : PairTable() {
    abstract fun getKeys(): List<String>

    open fun fillStatusMap() {
        val list = getKeys()
        for (key in keys) {
            val value = if (list.contains(key)) {
                StringDecoder.decode(byteArrayOf(-70), 138)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 116)
            }
            valueMap[key] = value
        }
    }
}
