/*
 * Adapts the panel lifecycle to the consent manager. Binding hands the panel state to
 * ConsentConfig.manager and unbinding detaches it from the context, while showing and hiding
 * panels only log a decoded message and the remaining hooks do nothing.
 */
package app.ad.splash.flow

import android.content.Context
import ad.mediation.AdRequest
import app.view.card.PanelController
import app.view.card.PanelState
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as EncodedTextDecoder

class LifecycleListener : PanelController {

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onResume() {}

    override fun bind(context: Context, state: PanelState) {
        ConsentConfig.manager.bind(state, EncodedTextDecoder.decode(byteArrayOf(), 216))
    }

    override fun unbind(context: Context, state: PanelState) {
        ConsentConfig.manager.detach(context)
    }

    override fun showPanel(context: Context, request: AdRequest) {
        // Undo the XOR chaining of the message bytes before decoding them
        val bytes = byteArrayOf()
        // Walking from the end backwards combines each byte with its neighbour before that
        // neighbour is itself decoded.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so a fixed value stands in for it.
        bytes[0] = (45 xor bytes[0].toInt()).toByte()
        EventBroadcaster.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun hidePanel(context: Context, request: AdRequest) {
        // Undo the XOR chaining of the message bytes before decoding them
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 125).toByte()
        // Only the decoded text is logged; the context and request are not read.
        EventBroadcaster.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun attach(context: Context, request: AdRequest) {}
    override fun release() {}

    override fun setVisible(visible: Boolean) {}
}
