/*
 * Confirm-dialog callback. delete() applies the held items to the shared recycled store with flag
 * true, then posts BooleanBox(true) on the app bus. confirm() does nothing.
 */
package app.gallery.preview

import app.task.RecycledItemStore
import app.album.dialog.ConfirmDialogFragment.Callback as Callback2
import app.gallery.ui.dialog.model.BooleanBox
import app.media.model.MediaItem
import event.bus.core.App

class DeleteTask(private val items: List<MediaItem>): Callback2 {
    override fun delete() {
        RecycledItemStore.getInstance().applyItems(items, true)
        App.instance.post(BooleanBox(true))
    }

    override fun confirm() {}
}
