/*
 * Adapts AdStatus updates to a callback: ordinals 6 and 7 run the supplied action, ordinal 3 logs
 * an event, and null or any other status is ignored.
 */
package app.ad.action

import app.download.model2.ValueConsumer
import app.cache.support.EventBroadcaster

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

class StatusInvoker(val action: () -> Unit) : ValueConsumer<AdStatus> {

    override fun accept(status: AdStatus?) {
        status?.let {
            when (it.ordinal) {
                6, 7 -> {
                    action()
                }

                3 -> {
                    EventBroadcaster.instance.log(StringDecoder.decode(byteArrayOf(), 169))
                }

                else -> {}
            }
        }
    }
}
