/*
 * Builds a hint for the provider's message that highlights a random number. The number is added to
 * decoded text and then passed to TextSpanUtils.createSpan together with a parsed color.
 */
package app.news.popup

import android.graphics.Color
import text.decode.StringDecoder as StringDecryptor
import app.ui.span.TextSpanUtils
import text.decode.StringDecoder as EncodedTextDecoder
import kotlin.random.Random

class SpannedTextLambda(private val settings: PopupGroupProvider) {
    operator fun invoke(): Boolean {
        // The range is inclusive, so the result is "1" through "10", e.g. "7".
        val nodeName = (1..10).random(Random.Default).toString()
        val builder = StringBuilder()
        StringDecryptor.appendDecoded(byteArrayOf(), 80, builder, nodeName)
        // This uses the same builder, so appendDecoded has to run first.
        val text = StringDecryptor.buildDecoded(byteArrayOf(), 105, builder)
        val message = settings.message
        message.hint = TextSpanUtils.createSpan(
            text,
            arrayOf(nodeName),
            Color.parseColor(EncodedTextDecoder.decode(byteArrayOf(), 50)),
        )
        return true
    }
}
