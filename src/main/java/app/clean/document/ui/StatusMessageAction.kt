/*
 * Reports a show event whose action type is picked from the model's revision, then sets the
 * model's intValues to 2.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class StatusMessageAction(
    val owner: DocumentCleanFragment
) : Function0<Unit> {

    override fun invoke(): Unit {
        val sortMode: Int = owner.getModel().revision
        // The reported action depends on the current sort mode
        val actionType: String = when (sortMode) {
            // Revisions 2 and 4 each pick their own decoded string, and every other value falls
            // back to a third.
            2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportShow(
            ByteStringDecoder.decode(byteArrayOf(), 177),
            actionType
        )
        owner.getModel().intValues.setValue(2)
    }
}
