/*
 * Reacts to ad status updates for one scene. Every update is logged together with the label,
 * including a null status. Ordinals 3, 4 and 6 report an event through EventBroadcaster, keyed by
 * the presenter's scene name. Ordinals 6 and 7 also tell the wrapped callback true, which is how
 * the waiting caller learns it may go on. Ordinals other than 3, 4, 6 and 7, and a null status,
 * are only logged and never reach the callback.
 */
package app.scenes.container.adloading

import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.cache.support.EventBroadcaster
import app.download.model2.ValueConsumer
import app.net.diag.TrafficLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(
        val presenter: ScenesViewModel,
        val label: String,
        val callback: ValueConsumer<Boolean>
) : ValueConsumer<AdStatus?> {

    override fun accept(value: AdStatus?) {
        val status = value as AdStatus?
        val tag = oOO0o00O.decode(byteArrayOf(), 135)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // 逐字节异或还原
        var i = 5
        while (i >= 1) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            i = prev
        }
        bytes[0] = (125 xor bytes[0].toInt()).toByte()
        TrafficLog.logWarning(tag, builder.append(String(bytes, Charsets.UTF_8)).append(oOO0o00O.decode(byteArrayOf(), 88)).append(label).append(ByteStringDecoder.decode(byteArrayOf(), 68)).append(status).toString())
        if (status != null) {
            // The branch depends on ordinal position, so reordering the AdStatus constants changes
            // which branch runs.
            when (status.ordinal) {
                3 -> {
                    // Ordinals 3, 4 and 6 share the same shape. The scene name is used both to
                    // build the params and as a value put into them, and only the decoder
                    // arguments differ.
                    val id = presenter.sceneInfo().sceneName
                    val data = BuilderDecoder.createEventParams(byteArrayOf(), 13, id)
                    data.put(oOO0o00O.decode(byteArrayOf(), 237), id)
                    val broadcaster = EventBroadcaster
                    BuilderDecoder.reportEvent(byteArrayOf(), 128, broadcaster, data)
                }
                4 -> {
                    val id = presenter.sceneInfo().sceneName
                    val data = BuilderDecoder.newEventParams(byteArrayOf(), 3, id)
                    data.put(ByteStringDecoder.decode(byteArrayOf(), 249), id)
                    val broadcaster = EventBroadcaster
                    BuilderDecoder.reportEvent(byteArrayOf(), 224, broadcaster, data)
                }
                6 -> {
                    val id = presenter.sceneInfo().sceneName
                    val data = BuilderDecoder.newEventParams(byteArrayOf(), 53, id)
                    data.put(oOO0o00O.decode(byteArrayOf(), 51), id)
                    val broadcaster = EventBroadcaster
                    BuilderDecoder.reportEvent(byteArrayOf(), 90, broadcaster, data)
                    // The callback is reached only after the event has been reported.
                    callback.accept(true)
                }
                // Ordinal 7 completes the callback without reporting any event.
                7 -> {
                    callback.accept(true)
                }
                else -> {
                }
            }
        }
    }

}
