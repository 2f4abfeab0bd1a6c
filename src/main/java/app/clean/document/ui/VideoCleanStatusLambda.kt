/*
 * When invoked, reports an exposure event labelled by the fragment model's revision, with 2 and 4
 * each mapped to their own label and any other value to a third, then sets the model's intValues
 * to 4.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as TextDecoder
import text.decode.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanStatusLambda(
    private val fragment: VideoCleanFragment,
) : Function0<Unit> {
    override fun invoke() {
        val type = when (fragment.model.revision) {
            2 -> TextDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportExposure(TextDecoder.decode(byteArrayOf(), 122), type)
        fragment.model.intValues.setValue(4)
    }
}
