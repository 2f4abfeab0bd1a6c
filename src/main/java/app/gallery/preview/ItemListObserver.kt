/*
 * On each list change, creates the gallery's album cleanup dialog if none is stored and gives it a
 * GalleryItemBinder that points back to this observer. It then replaces the dialog's selected
 * items with the new list and refreshes its adapter.
 */
package app.gallery.preview

import app.album.dialog.AlbumCleanupDialog
import app.model.VideoItem
import androidx.lifecycle.Observer
import screens.gallery.main.GalleryActivity as RecycledActivity

internal class ItemListObserver<T> constructor(val gallery: RecycledActivity) : Observer<List<T?>> {
    override fun onChanged(a: List<T?>) {
        val t = a as MutableList<VideoItem>
        // Reusing gallery.albumDialog means later changes refill the same dialog instead of
        // building a new one.
        val g = gallery.albumDialog ?: run {
            val g = AlbumCleanupDialog.newInstance()
            g.itemClickListener = GalleryItemBinder(this)
            gallery.albumDialog = g
            g
        }
        g.apply {
            selectedItems.clear()
            selectedItems.addAll(t)
            adapter.setData(selectedItems)
            adapter.notifyDataSetChanged()
        }
    }
}
