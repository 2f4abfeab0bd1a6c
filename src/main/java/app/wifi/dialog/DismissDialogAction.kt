/*
 * Cancel tap handler: it broadcasts an event, then closes the password dialog without starting a
 * connection.
 */
package app.wifi.dialog

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder

class DismissDialogAction(private val fragment: WifiPasswordDialogFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 188))
        fragment.dismiss()
    }
}
