/*
 * Handles ad status records from the banner loader by acting on two status positions. At ordinal 3
 * it rebuilds a byte string and broadcasts it through EventBroadcaster. At ordinal 4 it turns off
 * dismissEnabled on the host activity.
 */
package app.popup.dialog

import app.ad.display.AdStatusRecord
import app.cache.support.EventBroadcaster
import app.download.model2.ValueConsumer
import app.kots.monitor.MonitorHost

class ActionObserver(private val fragment: LoadingFragment) : ValueConsumer<Any> {

    override fun accept(adStatusRecord: Any?) {
        // The unchecked cast throws ClassCastException for null or for any value that is not an
        // AdStatusRecord.
        val statusRecord = adStatusRecord as AdStatusRecord<*>
        // dispatch on the position of the status constant
        when (statusRecord.status.ordinal) {
            3 -> {
                // bytes are XOR-chained; undo the chain from the back
                val bs = byteArrayOf()
                var i1 = bs.size - 1
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                if (bs.isNotEmpty()) bs[0] = (247 xor bs[0].toInt()).toByte()
                EventBroadcaster.send(text.decode.StringDecoder.decode(bs, 247))
            }

            4 -> {
                val activity = fragment.activity
                // fragment.activity is null once the fragment is detached, so the type check fails
                // and nothing changes.
                if (activity is MonitorHost) {
                    activity.dismissEnabled = false
                }
            }
        }
    }
}
