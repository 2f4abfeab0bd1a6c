package core.gallery.cleanup

import androidx.lifecycle.Observer
import app.media.model.MediaItem
import gallery.preview.GalleryPreviewActivity

// Fills the preview pager with the bin's list and turns to the item the page was opened with.
class ServiceLocator(private val activity: GalleryPreviewActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.items = value
        activity.previewAdapter.items = value
        activity.previewAdapter.notifyDataSetChanged()
        val position = value.indexOf(activity.item)
        if (position >= 0) {
            activity.currentPosition = position
            activity.binding.viewPager.setCurrentItem(position, false)
        }
    }
}
