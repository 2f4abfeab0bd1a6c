package app.clean.document.ui

import O0O00O0.oO0oo000.oOO0o00O
import app.tracking.EventReporter
import app.common.text.codec.impl.ByteStringDecoder

class CleanStateAction(private val fragment: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {

        var page = ""
        when (fragment.model.revision) {
            2 -> page = ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> page = oOO0o00O.ooOO0OO0(byteArrayOf(), 112)
            else -> page = oOO0o00O.ooOO0OO0(byteArrayOf(), 191)
        }

        EventReporter.reportShow(
            ByteStringDecoder.decode(byteArrayOf(), 123),
            page
        )

        fragment.model.intValues.setValue(16)
    }

}
