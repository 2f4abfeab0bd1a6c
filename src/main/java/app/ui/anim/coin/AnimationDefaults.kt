package app.ui.anim.coin

import text.decode.StringDecoder as ByteStringDecoder

object AnimationDefaults {
    init {
        // The decoded value is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 248)
    }
}
