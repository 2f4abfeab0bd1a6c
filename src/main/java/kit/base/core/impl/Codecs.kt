package kit.base.core.impl

import kit.base.core.types.Codec

object Codecs {
    /** Hands stored text out as it is. */
    @JvmField
    val defaultCodec: Codec = object : Codec {}
}
