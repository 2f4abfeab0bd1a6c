/*
 * Singleton logger whose tag is read from tag2; instance and tag both refer to the object itself.
 */
package app.fragment.router

import text.decode.StringDecoder as EncodedTextDecoder
import app.image.log.Logger as AdLogger

object FragmentTag : AdLogger.Logger() {
    @JvmField val instance: FragmentTag = this
    @JvmField val tag: FragmentTag = this
    override fun getTag(): String = tag2
    private var tag2 = EncodedTextDecoder.decode(
        byteArrayOf(), 209
    )
}
