/*
 * Consumes ad status records for an AdActivity2, logging each one and acting on its status
 * ordinal: 3, 4 and 7 broadcast an event with the activity's params, 6 and 7 finish the activity,
 * 3 cancels its job and 4 marks it inactive.
 */
package app.battery.watch

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.main2.AdActivity2
import app.popup.scene.SceneArgs
import app.cache.support.EventBroadcaster
import app.util2.DebugLog
import text.decode.StringDecoder

class CleanFragmentHost(@JvmField val activity: AdActivity2, @JvmField val args: SceneArgs?) :
    ValueConsumer<Any> {

    override fun accept(adStatusRecord: Any) {
        // Throws ClassCastException for anything that is not an AdStatusRecord.
        adStatusRecord as AdStatusRecord<*>

        val tag = StringDecoder.decode(byteArrayOf(), 53)
        val prefix = StringDecoder.decode(byteArrayOf(), 101)
        DebugLog.logWarning(tag, "$prefix$adStatusRecord")
        // Branches on enum position, so reordering the status constants changes the action; 0, 1,
        // 2 and 5 do nothing.
        when (adStatusRecord.status.ordinal) {
            0, 1, 2 -> {
            }
            6 -> {
                activity.finish()
            }
            7 -> {
                EventBroadcaster.broadcast(unmask(byteArrayOf(), 36, 18), activity.buildParams(args))
                activity.finish()
            }
            3 -> {
                EventBroadcaster.broadcast(unmask(byteArrayOf(), 36, 61), activity.buildParams(args))
                activity.job?.let { it.cancel() }
                activity.job = null
            }
            4 -> {
                EventBroadcaster.broadcast(unmask(byteArrayOf(), 37, 8), activity.buildParams(args))
                activity.setActive(false)
            }
            5 -> {
            }
        }
    }

    // Undoes the chained XOR masking: each byte was XORed with its predecessor, the first with the key.
    private fun unmask(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Clamping keeps a large lastIndex in bounds, so with 3 bytes and lastIndex 36 the index
        // starts at 2; an empty array gives -1 and skips the loop.
        var index = minOf(lastIndex, bytes.size - 1)
        // Going from the end combines each byte with its predecessor before that predecessor is
        // itself changed.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
        return StringDecoder.decode(bytes, key)
    }
}
