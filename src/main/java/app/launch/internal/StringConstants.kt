package app.launch.internal

import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as XorStringDecoder

object StringConstants {
    @JvmField
    val downloaderLazy: String = StringDecoder.decodeString9()

    @JvmField
    val keyMode: String = byteArrayOf().let { bytes ->
        // Decodes the bytes in place
        StringDecoder.xorDecode(bytes, 90)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val keyValue: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 86, bytes, Charsets.UTF_8) }

    @JvmField
    val keyTag: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 201, bytes, Charsets.UTF_8) }

    @JvmField
    val keyFlag: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 36, bytes, Charsets.UTF_8) }

    init {
        // Decoded without keeping the result
        XorStringDecoder.decode(byteArrayOf(), 79)
    }

    @JvmField
    val keyExtra: String = byteArrayOf().let { bytes -> BuilderDecoder.decodeBytes(bytes, 193, bytes, Charsets.UTF_8) }

    @JvmField
    val keyIndex: String = XorStringDecoder.decode(byteArrayOf(), 5)

    @JvmField
    val keyOffset: String = XorStringDecoder.decode(byteArrayOf(), 98)

    @JvmField
    val keyAuxiliary: String = XorStringDecoder.decode(byteArrayOf(), 240)

    /** The action of the out-of-app route pages: the one [ActivityLauncher.start] opens from the background. */
    @JvmField
    val ACTION: String = keyValue

    /** The source ("from") of the pages the install pipe shows. */
    @JvmField
    val ROUTE_PATH: String = keyMode
}
