/*
 * Opens the host's preview dialog with a decoded message, a delete action and an action that does
 * nothing. The delete action removes the item at the host's current position from the shared
 * recycled store.
 */
package app.gallery.preview

import android.view.View
import app.task.RecycledItemStore
import gallery.preview.GalleryPreviewActivity
import text.decode.StringDecoder

internal class ConfirmClickListener(private val host: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GalleryPreviewActivity.showPreviewDialog(host, 
            StringDecoder.decode(byteArrayOf(), 55),
            { itemDelete() },
            ConfirmClickAction
        )
    }
    private fun itemDelete() {
        // currentPosition must still index into host.items when the dialog runs this action, or
        // the lookup throws.
        val selectedItem = host.items[host.currentPosition]
        RecycledItemStore.getInstance().remove(selectedItem)
    }

    object ConfirmClickAction : () -> Unit {
        override fun invoke() {
        }
    }
}
