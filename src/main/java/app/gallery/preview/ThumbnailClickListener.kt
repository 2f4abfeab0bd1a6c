/*
 * Moves the gallery pager to a tapped thumbnail's position and logs a decoded event first. A tap
 * on the page already shown does nothing.
 */
package app.gallery.preview

import android.view.View
import app.cache.support.EventBroadcaster
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import app.media.model.MediaItem
import text.decode.StringDecoder
import screens.gallery.main.GalleryActivity as RecycledActivity

internal class ThumbnailClickListener(val gallery: RecycledActivity) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val video1 = item as MediaItem
        // Comparing with pager.index skips both the log and the page change when nothing would
        // move.
        if (gallery.pager.index != position) {
            EventBroadcaster.log(StringDecoder.decode(byteArrayOf(), 69))
            gallery.selectPage(position)
        }
    }
}
