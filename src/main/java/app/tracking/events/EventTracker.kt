/*
 * Writes two strings, joined by a space, to one logger that is fetched once under a decoded name.
 */
package app.tracking.events

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder

object EventTracker {
    @JvmField
    val store = LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 236))

    @JvmStatic
    fun trackPair(first: String, second: String) {
        store.log("$first $second")
    }
}
