/*
 * Selection callback that only logs one fixed decoded event through EventBroadcaster. It ignores
 * the position and view, so selecting any item logs the same event.
 */
package app.gallery.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

internal object GalleryItemSelectListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(recyclerView: RecyclerView, view: View, position: Int) {
        EventBroadcaster.log(ByteStringDecoder.decode(byteArrayOf(), 227))
    }
}
