/*
 * Turns ad statuses into broadcast events for one flow path. accept picks an event name from the
 * status's ordinal and broadcasts it with the path's param, the same param AdFragmentCreator uses
 * for its opening event. A null status, or any ordinal other than 3, 4 or 6, returns without
 * broadcasting.
 */
package app.ad.close.factory

import app.download.model2.ValueConsumer
import app.cache.support.EventBroadcaster
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathStatusHandler(private val path: FlowPath) :ValueConsumer<AdStatus>{
    override fun accept(status: AdStatus?) {
        if(status != null){
            // Matches on ordinal rather than on named constants, so reordering AdStatus's entries
            // changes which statuses reach each branch.
            val event: String = when (status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 209).toByte()
                    String(bytes, Charsets.UTF_8)
                }
                4 -> {
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 198).toByte()
                    String(bytes, Charsets.UTF_8)
                }
                6 -> {
                    val bytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 13).toByte()
                    String(bytes, Charsets.UTF_8)
                }
                else -> return
            }
            EventBroadcaster.broadcast(event, path.param)
        }
    }

}
