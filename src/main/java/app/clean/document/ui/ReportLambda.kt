package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class ReportLambda(private val page: ScanPage) : () -> Unit {
    override fun invoke() {
        val status = page.firstToLastSample().scanState
        val pos = when(status){
            2 ->ByteStringDecoder.decode(byteArrayOf(),133)
            4 ->StringDecoder.decode(byteArrayOf(),112)
            else->StringDecoder.decode(byteArrayOf(),191)
        }
        EventReporter.reportShow(ByteStringDecoder.decode(byteArrayOf(),123),pos)
        page.firstToLastSample().stateHolder.setFlags(512)
    }
}
