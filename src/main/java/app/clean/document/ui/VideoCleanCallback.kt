/*
 * Function object that, when invoked, reports an exposure event labelled by the fragment model's
 * revision and then sets the model's intValues to 8. Revisions 2 and 4 each get their own label,
 * and every other revision gets one default label.
 */
package app.clean.document.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import text.decode.StringDecoder
import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder

internal class VideoCleanCallback(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val eventName = StringDecoder.decode(byteArrayOf(), 17)
        val eventLabel = when (fragment.model.revision) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportExposure(eventName, eventLabel)
        fragment.model.intValues.setValue(8)
    }
}
