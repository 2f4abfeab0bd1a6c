/*
 * Models one cleanup tool as an Event whose type code picks its title and subtitle. Both are
 * produced on each read by StringDecoder from an empty byte array and a number chosen per code.
 * The checked field is extra mutable state held only on this object. Codes outside the known ones
 * give empty text.
 */
package app.cleanup.tools.model

import android.annotation.SuppressLint
import app.network.config.Event
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

@SuppressLint("ParcelCreator")
class CleanupToolItem(
    type: Int,
    updateTime: Long = 0,
    temporary: Boolean = false,
    valid: Boolean = false
) : Event(type, updateTime, temporary, valid) {
    /**
     * Maps enabled onto valid, leaving updateTime 0 and temporary false.
     */
    constructor(id: Int, enabled: Boolean) : this(id, 0, false, enabled)

    /**
     * Not passed to Event and not written by updateConfig.
     */
    var checked = false

    /**
     * Recomputed on every access, never cached.
     */
    val title: CharSequence get() {
        return when (type) {
            111 -> StringDecoder.decode(byteArrayOf(), 127)
            211 -> StringDecoder.decode(byteArrayOf(), 180)
            311 -> StringDecoder.decode(byteArrayOf(), 35)
            411 -> StringDecoder.decode(byteArrayOf(), 22)
            511 -> EncodedTextDecoder.decode(byteArrayOf(), 148)
            611 -> EncodedTextDecoder.decode(byteArrayOf(), 23)
            711 -> EncodedTextDecoder.decode(byteArrayOf(), 19)
            811 -> EncodedTextDecoder.decode(byteArrayOf(), 207)
            else -> ""
        }
    }

    /**
     * Code 811 has no case here, so its subtitle is empty even though its title is not.
     */
    val subtitle: CharSequence get() {
        return when (type) {
            111 -> EncodedTextDecoder.decode(byteArrayOf(), 192)
            211 -> EncodedTextDecoder.decode(byteArrayOf(), 146)
            311 -> StringDecoder.decode(byteArrayOf(), 220)
            411 -> StringDecoder.decode(byteArrayOf(), 147)
            511 -> StringDecoder.decode(byteArrayOf(), 181)
            611 -> StringDecoder.decode(byteArrayOf(), 166)
            711 -> StringDecoder.decode(byteArrayOf(), 44)
            else -> ""
        }
    }
}
