/*
 * Reports a show event tagged by the model's revision, then sets the model's intValues to 128.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as StringCodec
import text.decode.StringDecoder

class CleanOpenAction(private val tabFragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val model = tabFragment.model
        val refId = model.revision
        val event = StringCodec.decode(byteArrayOf(), 123)
        // Revisions 2 and 4 each get their own source; every other value shares one default.
        val sourceRef = when (refId) {
            2 -> StringCodec.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportShow(event, sourceRef)

        tabFragment.model.intValues.setValue(128)
    }
}
