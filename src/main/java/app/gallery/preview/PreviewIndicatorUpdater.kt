/*
 * Refreshes the preview header with a position counter and, when the current item has a duration,
 * a date and time text derived from it.
 */
package app.gallery.preview

import app.common.core.base.utils.time.TimeFormatter
import text.decode.StringDecoder as StringDecryptor
import gallery.preview.GalleryPreviewActivity

class PreviewIndicatorUpdater(
    private val activity: GalleryPreviewActivity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val items = activity.items
        // Null or empty items leave both texts unchanged.
        if (items.isNullOrEmpty()) return
        val indexText = activity.binding.indexText
        // currentPosition is zero-based, so index 2 of 10 items appends "3/10" after the decoded
        // prefix.
        indexText.text = StringDecryptor.decodeBuilder(byteArrayOf(), 200, indexText)
            .append(activity.currentPosition + 1)
            .append('/')
            .append(items.size)
            .toString()
        // Without a duration, the counter is still updated but durationText keeps its previous
        // text.
        val duration = items[activity.currentPosition].duration ?: return
        val millis = duration.toLong()
        val date = TimeFormatter.formatDate(millis)
        val time = TimeFormatter.formatTime(millis)
        // Date and time are joined with no separator.
        activity.binding.durationText.text = "$date$time"
    }
}
