/*
 * Deletes the items selected in a confirm dialog off the main thread. It queues one delete job per
 * item on the IO dispatcher, then notifies the dialog's callback and closes the dialog on the main
 * thread.
 */
package app.album.dialog

import android.view.View
import app.task.JobQueue
import app.album.dialog.ConfirmDialogFragment as RecycledConfirmDialogFragment
import app.gallery.album.task.params.DeleteParams
import app.gallery.recycle.delete.ItemHolder2
import app.gallery.recycle.delete.RecycledDeleteAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmClickListener(private val fragment: RecycledConfirmDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        GlobalScope.launch(Dispatchers.IO) {
            // Queue a delete job for every selected item
            for (item in fragment.selectedItems) {
                // Each item is wrapped so its target can build the delete parameters. An empty
                // selection queues nothing but still notifies and closes.
                JobQueue().enqueue(RecycledDeleteAction(DeleteParams(ItemHolder2(item).target)))
            }
            // Notify and close on the main thread
            withContext(Dispatchers.Main) {
                // A null callback is skipped, and the dialog still closes.
                fragment.callback?.delete()
                fragment.dismiss()
            }
        }
    }
}
