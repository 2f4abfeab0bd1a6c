/*
 * Picks a message by level and sends it as an event through EventBroadcaster; the three decoder
 * names are aliases of the same StringDecoder object.
 */
@file:JvmName("ReportHelper")

package app.util

import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * 根据等级，获取消息
 */
fun getMessageFor(level: Int) =
    when (level) {
        // Levels 2 and 4 have their own messages; any other level, such as 3, takes the id 191
        // branch.
        2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
        4 -> StringDecoder.decode(byteArrayOf(), 112)
        else -> StringDecoder.decode(byteArrayOf(), 191)
    }

/**
 * 上报
 */
fun reportError(level: Int) {
    val event: String = getMessageFor(level)
    val m = BuilderDecoder.buildParams(byteArrayOf(), 0, event)
    // The event string is passed when the parameters are built and is stored again under a
    // separate key before dispatch.
    m.put(StringDecoder.decode(byteArrayOf(), 143), event)
    BuilderDecoder.dispatchEvent(byteArrayOf(), 159, EventBroadcaster.instance, m)
}
