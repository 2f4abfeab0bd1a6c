package app.launch.internal

import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as XorStringDecoder

object ExtraKeys {
    @JvmField
    val keyAction: String = byteArrayOf().let { bytes ->
        // Decodes the bytes in place
        StringDecoder.xorDecode(bytes, 3)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val keyFragment: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 159, bytes, Charsets.UTF_8) }

    @JvmField
    val keyFlag: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 159, bytes, Charsets.UTF_8) }

    @JvmField
    val keyOption: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 103, bytes, Charsets.UTF_8) }

    @JvmField
    val keyEnabled: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 13, bytes, Charsets.UTF_8) }

    init {
        // Decoded without keeping the result
        val bytes = byteArrayOf()
        StringDecoder.xorDecode(bytes, 74)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val keyAnimDefaultA: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 48, bytes, Charsets.UTF_8) }

    @JvmField
    val keyAnimDefaultB: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 223, bytes, Charsets.UTF_8) }

    @JvmField
    val keyGravity: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 143, bytes, Charsets.UTF_8) }

    @JvmField
    val keyEnterAnim: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 45, bytes, Charsets.UTF_8) }

    @JvmField
    val keyPopEnterAnim: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 20, bytes, Charsets.UTF_8) }

    @JvmField
    val keyExitAnim: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 70, bytes, Charsets.UTF_8) }

    @JvmField
    val keyPopExitAnim: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 137, bytes, Charsets.UTF_8) }

    @JvmField
    val keyHasPopEnter: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 74, bytes, Charsets.UTF_8) }

    @JvmField
    val keyExtraTag: String = XorStringDecoder.decode(byteArrayOf(), 247)

    /** The key of the route's flow path in a page's arguments ([keyExtraTag]). */
    @JvmField
    val pathKey: String = keyExtraTag
}
