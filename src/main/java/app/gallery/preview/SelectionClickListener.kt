/*
 * Handles a click by reading the current selection from the RecycledActivity, reporting a show
 * event, and opening a confirmation dialog for those items. The dialog's DeleteTask callback gets
 * the same copied list, so what is shown and what the task receives are the same items.
 */
package app.gallery.preview

import android.view.View
import text.decode.StringDecoder as ByteStringDecoder
import app.album.dialog.ConfirmDialogFragment
import app.storage3.EventReporter
import text.decode.StringDecoder
import gallery.recycled.RecycledActivity

class SelectionClickListener(val selectionSource: RecycledActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // The selection is read when the click happens, not when the listener is created.
        val itemsToDelete = RecycledActivity.pickItems(selectionSource)

        EventReporter.trackShow(StringDecoder.decode(byteArrayOf(),185))

        selectionSource.apply {
            // The dialog and its callback share one copy of the selection
            val selectedItems = ArrayList(itemsToDelete)
            ConfirmDialogFragment().run {
                setItems(selectedItems, ByteStringDecoder.decode(byteArrayOf(),168))
                setCallback(DeleteTask(selectedItems))
                show(supportFragmentManager, StringDecoder.decode(byteArrayOf(),31))
            }
        }
    }
}
