/*
 * Reports the Source handed back by ModelSwitcher.requestSource. Ordinals 1 and 6 each broadcast
 * their own event, and every other source sends nothing, so the mapping depends on the order of
 * the Source constants.
 */
package cash.reward.dialog.listeners

import text.decode.StringDecoder as oOO0o00O
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Source

/**
 * 按来源的序号上报事件
 */
object SourceEventLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val source = p1 as Source
        when (source.ordinal) {
            1 -> EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 69))
            6 -> EventBroadcaster.broadcast(oOO0o00O.decode(byteArrayOf(), 117))
            else -> Unit
        }
    }
}
