/*
 * On an item click, opens a VideoDialogFragment for the clicked position's media path and shows it
 * with the activity's fragment manager under a decoded tag.
 */
package app.gallery.preview

import android.view.View
import app.album.dialog.VideoDialogFragment
import app.media.model.MediaItem
import app.ui.base2.ItemClickAdapter
import gallery.preview.GalleryPreviewActivity
import text.decode.StringDecoder as StringCipher

class PreviewFragmentOpener(
    private val activity: GalleryPreviewActivity
) : ItemClickAdapter.OnItemClickListener<MediaItem> {
    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        // Takes the path from activity.items by position rather than from the passed item. A null
        // path throws through !!.
        val fragment =
            VideoDialogFragment(activity.items[position].path!!)
        fragment.observe(activity.supportFragmentManager, StringCipher.decode(byteArrayOf(), 61))
    }
}
