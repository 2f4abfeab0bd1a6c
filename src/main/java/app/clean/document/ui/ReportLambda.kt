/*
 * Reports a show event whose position label depends on the page model's revision: one decoded
 * label for 2, another for 4 and a third otherwise. It then sets the model's intValues to 512.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import app.clean.document.ui.DocumentCleanFragment as ScanPage
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class ReportLambda(private val page: ScanPage) : () -> Unit {
    override fun invoke() {
        val status = page.model.revision
        val pos = when(status){
            2 ->ByteStringDecoder.decode(byteArrayOf(),133)
            4 ->StringDecoder.decode(byteArrayOf(),112)
            else->StringDecoder.decode(byteArrayOf(),191)
        }
        EventReporter.reportShow(ByteStringDecoder.decode(byteArrayOf(),123),pos)
        page.model.intValues.setValue(512)
    }
}
