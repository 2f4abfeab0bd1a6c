/*
 * Launches an ad from a resumed activity and reports panel events with their details. launch
 * checks the context before building an inactive ad request, which it hands to AdShowManager with
 * AdStatusConsumer receiving the status. reportEvent packs a panel's icon, label and a caller
 * label into a map for EventBroadcaster.
 */
package app.ad.splash.flow

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.core.base.show.AdShowManager
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import app.util2.DebugLog
import app.view.card.PanelState
import com.vellafen.api.biz.ad.AdActivity
import text.decode.StringDecoder

/**
 * Undoes the chained XOR from [lastIndex] down to index 1, then applies [key] to the first byte.
 */
internal fun unmaskChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Runs from the top index down so each byte is combined with its predecessor before that
    // predecessor is changed. For bytes [5, 3], lastIndex 1 and key 1, the result is [4, 6]. The
    // array is changed in place, and lastIndex must be below its size.
    for (index in lastIndex downTo 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

object AdLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 10)
    }

    fun launch(context: Context) {
        // Only a FragmentActivity exposes the lifecycle checked below. Any other context is logged
        // as a warning and nothing is launched.
        if (context !is FragmentActivity) {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 13) + context + StringDecoder.decode(byteArrayOf(), 155))
            return
        }
        if (context.isDestroyed || context.isFinishing) return
        val lifecycle = (context as FragmentActivity).lifecycle
        // Launching happens only while the activity is RESUMED. Destroyed, finishing or merely
        // started activities return without a log.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return
        val intent = AdActivity.AdRequest(unmaskChained(byteArrayOf(), 8, 106))
        // The request is marked inactive before it is handed to AdShowManager.
        intent.active = false
        AdShowManager.launchAd(context, intent, true, AdStatusConsumer)
    }

    fun reportEvent(state: PanelState, label: String) {
        val args = mutableMapOf<String, String>().apply {
            // A null iconUrl becomes an empty string, so every value in the map is non-null.
            put(ByteStringDecoder.decode(byteArrayOf(), 60), state.iconUrl ?: "")
            put(ByteStringDecoder.decode(byteArrayOf(), 75), state.label)
            put(ByteStringDecoder.decode(byteArrayOf(), 106), label)
        }
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 30), args)
    }
}
