/*
 * Handles an action on a feed entry. Actions matching one fixed value are first broadcast with the
 * entry's summary. The clicked content then goes to the CPU item's font-size callback and the
 * SDK's click handling, or else to the wrapped delegate.
 */
package ads.cpu.feed

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import app.di.providers.AdDetailHost
import app.di.providers.ItemClickEvent
import app.di.providers.ViewActionListener
import text.decode.StringDecoder

class ClickHandler(val delegate: ViewActionListener?) : ViewActionListener {
    override fun onAction(o: AdDetailHost, view: View) {
        if (o.action == ByteStringDecoder.decode(
                byteArrayOf(),
                153
            )
        ) {
            EventBroadcaster.broadcast(
                StringDecoder.decode(byteArrayOf(), 36),
                LinkedHashMap<String, String>().apply {
                    this[ByteStringDecoder.decode(byteArrayOf(), 212)] =
                        o.summary().toString()
                })
        }
        // The payload is unwrapped from either event type; any other host, or a payload that is
        // not a CpuAdItem, goes to delegate, and nothing happens when delegate is null.
        when (val detail = (if (o is ItemClickEvent) o.data else if (o is CpuFeedItem) o.raw else null)) {
            is CpuAdItem -> {
                detail.viewHolder?.accept(view)
                detail.cpuData.handleClick(view)
            }
            else -> delegate?.onAction(o, view)
        }
    }
}
