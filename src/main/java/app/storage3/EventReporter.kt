/*
 * Reports page-show and click events to EventTracker. Each method builds a params object from the
 * page or event id, adds that id under an encoded key, and passes the params with the tracker to a
 * report call.
 */
package app.storage3

import app.storage5.EventTracker
import app.base.BaseComponent
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

import android.content.Context

object EventReporter {
    private val context: Context get() = BaseComponent.baseAppComponent.application()

    fun trackShow(page: String) {
        val params = StringDecryptor.createParams(byteArrayOf(), 105, page)
        params.put(StringDecoder.decode(byteArrayOf(), 23), page)
        StringDecryptor.report(byteArrayOf(), 101, EventTracker, params)
    }

    /** A click event, under the name the album dialog's close button reports with. */
    fun report(eventId: String) = trackClick(eventId)

    /**
     * report delegates here, so both click entry points send identical events.
     */
    fun trackClick(eventId: String) {
        val params = StringDecryptor.prepareParams(byteArrayOf(), 108, eventId)
        params.put(EncodedTextDecoder.decode(byteArrayOf(), 102), eventId)
        StringDecryptor.report(byteArrayOf(), 40, EventTracker, params)
    }
}
