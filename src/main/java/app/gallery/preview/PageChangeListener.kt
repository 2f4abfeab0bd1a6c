/*
 * Stores each newly selected pager page as the host's current position before loading starts, so
 * the position is already set.
 */
package app.gallery.preview

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.GalleryPreviewActivity

internal class PageChangeListener(private val host: GalleryPreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        host.currentPosition = position
        GalleryPreviewActivity.startLoading(host)
    }
}
