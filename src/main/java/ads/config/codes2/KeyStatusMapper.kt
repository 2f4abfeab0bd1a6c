package ads.config.codes2

import ads.common.strings.codec.bytes.ByteStringDecoder
import text.codec.StringDecoder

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
