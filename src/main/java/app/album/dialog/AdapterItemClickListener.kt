/*
 * Handles a tap on an album entry. It records the tap with the tracker and closes the dialog, then
 * passes titled items on to the dialog's own listener.
 */
package app.album.dialog

import app.model.VideoItem
import android.view.View
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import app.stats.AlbumTracker
import text.decode.StringDecoder as GuardedCalls

class AdapterItemClickListener(val factory: BinderFactory): OnItemClickListener<VideoItem> {

    override fun onItemClick(view: View, position: Int, item: VideoItem) {
        AlbumTracker.trackShow(GuardedCalls.concat(byteArrayOf(), 108, StringBuilder(), item.url))
        factory.dialog.dismiss()
        // Items with an empty title only close the dialog and never reach the listener.
        if(item.title.isNotEmpty()){
            factory.dialog.selectedItemsListener?.onItemClick(view,position,item)
        }
    }

}
