/*
 * Copies a clicked video's url and title into the gallery, picks a decoded label from its subtitle
 * state, then asks the gallery to update its selection.
 */
package app.gallery.preview

import android.view.View
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import app.model.VideoItem
import text.decode.StringDecoder

internal class GalleryItemBinder(val owner: ItemListObserver<*>) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val o = item as VideoItem
        owner.gallery.url = o.url
        // The first match wins: a decoded marker found inside the subtitle comes before
        // hasSubtitle(), and items with neither get the third label.
        val rt = when {
            ByteStringDecoder.decode(byteArrayOf(), 29) in o.subtitle -> StringDecoder.decode(byteArrayOf(), 212)
            o.hasSubtitle() -> ByteStringDecoder.decode(byteArrayOf(), 79)
            else -> StringDecoder.decode(byteArrayOf(), 74)
        }
        owner.gallery.others = rt
        owner.gallery.picked = o.title

        owner.gallery.updateSelection()
    }
}
