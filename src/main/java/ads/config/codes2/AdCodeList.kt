/*
 * Builds a lowercased key list from a JSON array stored in a session header, and renders each key
 * with its mapped code and a status label; the parent type supplies fillStatusMap, statusMap and
 * getStatus.
 */
package ads.config.codes2

import app.config.device.SessionManager
import text.decode.StringDecoder as ByteStringDecoder
import common.json.util.decodeJsonT
import java.util.Locale
import text.decode.StringDecoder

/**
 * 从会话中读取的小写键列表，toString 输出 键:状态 对。
 */
class AdCodeList : KeyStatusMapper() {

    /**
     * Fills the parent's status map as soon as an instance is built, before toString reads
     * statusMap.
     */
    init {
        fillStatusMap()
    }

    /**
     * Rebuilds the header name by chained XOR, reads that header, parses it as a string list and
     * lowercases every entry with the default locale; an empty header or a null parse result gives
     * an empty list.
     */
    override fun getKeys(): List<String> {
        val nameBytes = byteArrayOf()
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 113).toByte()
        val keysStr = SessionManager.instance.getHeader(
            String(nameBytes, Charsets.UTF_8)
        )
        return if (keysStr.isNotEmpty()) {
            decodeJsonT(keysStr, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: listOf()
        } else listOf()
    }

    /**
     * Joins entries with joinToString's default comma separator; each entry is the mapped code (or
     * the key itself when unmapped), a colon, then one of two labels chosen by comparing
     * getStatus(key) with a decoded value.
     */
    override fun toString(): String {
        return keys.joinToString { key ->
            val codeId = statusMap[key] ?: key
            val status = getStatus(key)
            codeId + ":" + if (status == ByteStringDecoder.decode(byteArrayOf(), 45)) {
                ByteStringDecoder.decode(byteArrayOf(), 198)
            } else {
                StringDecoder.decode(byteArrayOf(), 245)
            }
        }
    }
}
