/*
 * Function object that, when invoked, reports a show event labelled by the host model's revision
 * and then sets the model's intValues to 8.
 */
package app.clean.document.ui

import text.decode.StringDecoder
import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder

internal class CleanHostCallback(private val host: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val eventName = ByteStringDecoder.decode(byteArrayOf(), 67)
        // Revisions 2 and 4 each get their own label, and every other revision falls back to one
        // default label.
        val eventLabel = when (host.getModel().revision) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportShow(eventName, eventLabel)
        host.getModel().intValues.setValue(8)
    }
}
