package app.tracking.events

import app.support.common.log.impl.util.LogUtil
import text.decode.StringDecoder as ByteStringDecoder

object EventTracker {
    @JvmField
    val store = LogUtil.create(ByteStringDecoder.decode(byteArrayOf(), 236))

    @JvmStatic
    fun trackPair(first: String, second: String) {
        store.log("$first $second")
    }
}
