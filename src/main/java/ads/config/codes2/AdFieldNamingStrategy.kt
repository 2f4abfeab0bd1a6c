/*
 * Gson field naming strategy that maps a field's @SerializedName value to a serialized name
 * through a chain of lookups, falling back to the Java field name.
 */
package ads.config.codes2

import ads.config.KeyNameMapping
import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import text.decode.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Gson命名策略：带 @SerializedName 注解的字段按注解值查表得到序列化名，查不到时使用字段名
 */
class AdFieldNamingStrategy : FieldNamingStrategy {
    /**
     * Tries the first local table, then KeyNameMapping.translate, then three more local tables;
     * the first non-null result wins. Every call decodes the comparison strings again, and each
     * when branch is decoded only when the branches before it did not match.
     */
    override fun translateName(f: Field): String {
        f.declaredAnnotations.forEach { annotation ->
            if (annotation is SerializedName) {
                val value = annotation.value
                val transName: String? = when (value) {
                    ByteStringDecoder.decode(byteArrayOf(), 90) -> decodeChained(byteArrayOf(), 12, 141)
                    StringDecoder.decode(byteArrayOf(), 237) -> decodeChained(byteArrayOf(), 10, 124)
                    StringDecoder.decode(byteArrayOf(), 26) -> decodeChained(byteArrayOf(), 9, 106)
                    StringDecoder.decode(byteArrayOf(), 145) -> decodeChained(byteArrayOf(), 10, 94)
                    else -> null
                } ?: KeyNameMapping.translate(value)
                ?: when (value) {
                    ByteStringDecoder.decode(byteArrayOf(), 171) -> decodeChained(byteArrayOf(), 8, 108)
                    ByteStringDecoder.decode(byteArrayOf(), 138) -> decodeChained(byteArrayOf(), 13, 140)
                    ByteStringDecoder.decode(byteArrayOf(), 57) -> decodeChained(byteArrayOf(), 8, 220)
                    else -> null
                }
                ?: when (value) {
                    ByteStringDecoder.decode(byteArrayOf(), 113) -> decodeChained(byteArrayOf(), 10, 94)
                    StringDecoder.decode(byteArrayOf(), 230) -> decodeChained(byteArrayOf(), 6, 73)
                    else -> null
                }
                ?: when (value) {
                    StringDecoder.decode(byteArrayOf(), 141) -> decodeChained(byteArrayOf(), 7, 92)
                    ByteStringDecoder.decode(byteArrayOf(), 143) -> decodeChained(byteArrayOf(), 8, 141)
                    else -> null
                }

                // Returns on the first SerializedName that yields a name; a field with no such
                // annotation, or with no match, falls through to f.name.
                if (transName != null) {
                    return transName
                }
            }
        }

        return f.name
    }

    /**
     * 从 lastIndex 向前逐字节与前一字节异或，再将首字节与 key 异或，按 UTF-8 解码。
     */
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Runs from high index to low so each byte is XORed with a predecessor that has not been
        // changed yet; for example, [3,5,6] with lastIndex 2 and key 1 becomes [2,6,3]. The array
        // passed in is changed in place.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the first byte uses the key; bytes after lastIndex are left as they are but still
        // go into the string.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
