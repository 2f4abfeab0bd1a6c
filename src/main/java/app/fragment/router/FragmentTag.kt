package app.fragment.router

import app.common.util.text.codec.EncodedTextDecoder
import app.image.log.AdLogger

object FragmentTag : AdLogger.Logger() {
    override fun getTag(): String = tag2
    private var tag2 = EncodedTextDecoder.decode(
        byteArrayOf(), 209
    )
}
