/*
 * Reports an exposure event tagged by the model's revision, then sets the model's intValues to 2.
 */
package app.clean.document.ui

import app.tracking.EventReporter
import text.decode.StringDecoder as StringCodec
import com.vellafen.module.cyleLor.VideoCleanFragment
import text.decode.StringDecoder

class VideoCleanOpenAction(private val fragment: VideoCleanFragment) :
    Function0<Unit> {
    override fun invoke() {
        val source = fragment.model.revision
        val reportEventID = StringCodec.decode(byteArrayOf(), 139)
        // Uses the same revision mapping as CleanOpenAction: 2 and 4 each get their own source,
        // and anything else gets a shared default.
        val source2 = when (source) {
            2 -> StringCodec.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportExposure(reportEventID, source2)

        fragment.model.intValues.setValue(2)
    }
}
