/*
 * Forwards a thumbnail drag to the gallery. Starting a drag sets the drag mode to THUMBNAIL. While
 * that mode holds, each scroll is scaled and passed to the thumbnail list's recycler. When
 * scrolling stops, the pager's current index is selected. The scale and the carried remainder sit
 * in FloatRef holders that are shared by reference with whoever built this listener.
 */
package app.gallery.preview

import androidx.recyclerview.widget.RecyclerView
import screens.gallery.main.GalleryActivity as RecycledActivity
import kotlin.jvm.internal.Ref

internal class ThumbnailScrollListener(private val gallery: RecycledActivity,
                                     private val scale: Ref.FloatRef,
                                     private val remainder: Ref.FloatRef) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.drag = RecycledActivity.GalleryDrag.THUMBNAIL
        }
        // Only a scroll that began as a thumbnail drag commits a page when it goes idle, and other
        // drag modes leave the page unchanged.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (gallery.drag == RecycledActivity.GalleryDrag.THUMBNAIL) {
                val i2 = gallery.pager.index
                gallery.selectPage(i2)

            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.drag == RecycledActivity.GalleryDrag.THUMBNAIL) {
            // Example: dx 7, scale 0.5 and remainder 0.3 give f 3.8, so 3 pixels are scrolled and
            // 0.8 waits for the next event.
            val f = dx * scale.element + remainder.element
            val i3 = f.toInt()

            // Carry the fractional part over to the next scroll event.
            remainder.element = f - i3

            gallery.thumbnailList.recycler.scrollBy(i3, 0)
        }
    }

}
