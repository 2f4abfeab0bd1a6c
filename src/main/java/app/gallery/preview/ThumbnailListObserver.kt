/*
 * Replaces the gallery's items with each new emission and refreshes the list. It then gives the
 * thumbnail and preview adapters the same items list and redraws both.
 */
package app.gallery.preview

import app.media.model.MediaItem
import androidx.lifecycle.Observer
import screens.gallery.main.GalleryActivity as RecycledActivity

internal class ThumbnailListObserver<T> (private val gallery: RecycledActivity) : Observer<List<T?>> {
    override fun onChanged(t: List<T?>) {
        // Clearing and refilling keeps the single list instance that both adapters are given
        // below.
        gallery.items.clear()
        gallery.items.addAll(t as MutableList<MediaItem>)
        gallery.refreshList()

        gallery.thumbnailAdapter.setData(gallery.items)
        gallery.previewAdapter.setData(gallery.items)
        gallery.thumbnailAdapter.notifyDataSetChanged()
        gallery.previewAdapter.notifyDataSetChanged()

    }
}
