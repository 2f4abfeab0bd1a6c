/*
 * Handles a tap on the pre-install scene. It broadcasts a copy of the view model's params, plus
 * one extra entry, under a decoded event name. Then it reports true once through the fragment's
 * pendingCallback and clears it.
 */
package app.ui.scenes.preinstall

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder

class ClickListener(private val fragment:PreAppInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val msgParams = fragment.viewModel.params.toMutableMap()
        msgParams[ByteStringDecoder.decode(byteArrayOf(), 113)] = ByteStringDecoder.decode(byteArrayOf(), 149)
        // Reverse the chained XOR encoding in place
        val bs = byteArrayOf()
        // Walks back to front so each byte is XORed with its predecessor before that predecessor
        // is itself changed.
        var index = bs.size - 1
        while (index >= 1) {
            val previous = index - 1
            bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 228).toByte()
        EventBroadcaster.broadcast(String(bs), msgParams)
        fragment.pendingCallback?.accept(fragment, true)
        fragment.pendingCallback = null
    }
}
