/*
 * Turns a duration into text by dividing it by unitMillis, then by 60, 60 and 24, and picks a
 * decoded template at the first quotient below one.
 */
package app.scenes.landing.report.fragment

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as StringHelper
import text.decode.StringDecoder

class DurationFormatter: BaseViewModel() {

    val smallLimit = 2097152L
    val mediumLimit = (2097152L * 150)
    val largeLimit = (2097152L * 400)

    /**
     * formatDuration returns a fixed decoded string unless this is above zero.
     */
    var unitMillis: Long = 0

    val durationData = MutableLiveData<Long>()

    fun formatDuration(duration: Long): String {
        if (unitMillis <= 0) {
            return EncodedTextDecoder.decode(byteArrayOf(), 30)
        }
        val unit = duration / unitMillis
        if (unit < 1) {
            return StringDecoder.decode(byteArrayOf(), 158)
        }
        val second = unit / 60
        if (second < 1) {
            return StringHelper.appendDecoded(byteArrayOf(), 93, StringBuilder().append(unit))
        }
        val minute = second / 60
        if (minute < 1) {
            return StringHelper.appendDecoded(byteArrayOf(), 187, StringBuilder().append(second))
        }
        // Example: unitMillis 1000 and duration 7,200,000 give unit 7200, second 120, minute 2 and
        // hour 0, so minute is formatted.
        val hour = minute / 24
        if (hour < 1) {
            return StringHelper.appendDecodedSuffix(byteArrayOf(), 205, StringBuilder().append(minute))
        }
        // When hour is at least one, the count is returned with no template.
        return "$hour"
    }



    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }
}
