/*
 * Callback that reports a show event labelled by the host model's revision and then writes 256
 * into the model's intValues.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import app.clean.document.ui.DocumentCleanFragment as CleanFragmentHost
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class ToggleFlag256Action(val host: CleanFragmentHost) : Function0<Unit> {
    override fun invoke() {
        val mode: Int = CleanFragmentHost.getModel(host).revision
        EventReporter.reportShow(
            ByteStringDecoder.decode(byteArrayOf(), 123),
            when (mode) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }

        )
        // Each call assigns 256 outright, so repeated calls leave it at 256.
        CleanFragmentHost.getModel(host).intValues.setValue(256)
    }

}
