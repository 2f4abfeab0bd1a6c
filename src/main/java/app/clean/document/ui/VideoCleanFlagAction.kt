/*
 * Callback that reports an exposure event labelled by the video fragment model's revision and then
 * sets that model's intValues to 1.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import text.decode.StringDecoder

class VideoCleanFlagAction(val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val mode: Int = VideoCleanFragment.modelOf(fragment).revision
        EventReporter.reportExposure(
            StringDecoder.decode(byteArrayOf(), 63),
            when (mode) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }

        )
        VideoCleanFragment.modelOf(fragment).intValues.setValue(1)
    }
}
