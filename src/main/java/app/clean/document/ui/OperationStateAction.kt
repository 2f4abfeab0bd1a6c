/*
 * Callback for DocumentCleanFragment that reports a show event labelled by the model's revision,
 * then sets the model's intValues to 4.
 */
package app.clean.document.ui

import text.decode.StringDecoder as oOO0o00O
import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder

class OperationStateAction(private val fragment: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        var page = ""
        // Revisions 2 and 4 have their own labels, and any other value uses the else label.
        when (fragment.model.revision) {
            2 -> page = ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> page = oOO0o00O.decode(byteArrayOf(), 112)
            else -> page = oOO0o00O.decode(byteArrayOf(), 191)
        }
        EventReporter.reportShow(
            ByteStringDecoder.decode(byteArrayOf(), 186),
            page
        )
        fragment.model.intValues.setValue(4)
    }

}
