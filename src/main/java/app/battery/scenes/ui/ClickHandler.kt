/*
 * Handles a click in BatteryScenesFragment by reporting a result to the fragment's pending
 * callback at most once, then broadcasting an event built from the view model's parameters plus
 * one added entry.
 */
package app.battery.scenes.ui

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import java.util.Objects

class ClickHandler(val holder: BatteryScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The ?. call skips this when no callback is set; clearing it right after means later
        // clicks do not invoke it again.
        holder.resultCallback?.accept(holder, true, 2)
        holder.resultCallback = null
        Objects.requireNonNull(this.holder)
        // toMutableMap returns a new map, so adding the entry leaves the view model's map
        // unchanged.
        val params = holder.viewModel.getParams().toMutableMap()
            .also {
                it[EncodedTextDecoder.decode(byteArrayOf(), 207)] =
                    StringDecoder.decode(byteArrayOf(), 97)
            }
        // Decodes the event name in place: each byte is xored with its predecessor
        val eventName = byteArrayOf()
        // Walks from the end so each byte is xored with its still-encoded predecessor; the result
        // then goes to StringDecoder.decode with key 228, the same key used for the first byte.
        var index = eventName.size - 1
        while (index >= 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
            index--
        }
        if (eventName.isNotEmpty()) eventName[0] = (228 xor eventName[0].toInt()).toByte()
        EventBroadcaster.broadcast(StringDecoder.decode(eventName, 228), params)
    }
}
