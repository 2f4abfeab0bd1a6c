package app.ui.anim.coin

import app.core.util.text.codec.ByteStringDecoder

object AnimationDefaults {
    init {
        // The decoded value is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 248)
    }
}
