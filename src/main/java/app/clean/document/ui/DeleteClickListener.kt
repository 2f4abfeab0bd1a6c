/*
 * Asks the user to confirm deleting the shared selection, then carries out or abandons the
 * deletion. onClick reads SelectionManager's selectedItems, sends an event through
 * EventBroadcaster and shows a NormalDialogFragment that is given DeleteSelectedAction and
 * CancelAction. DeleteSelectedAction updates host.model's key group and totals, posts on EventBus
 * and clears the handled items from the selection. CancelAction only reports a click. Every path
 * picks the same source label from host.model.revision.
 */
package app.clean.document.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.cache.support.EventBroadcaster
import app.model.key.SlotKey
import org.greenrobot.eventbus.EventBus
import app.clean.document.ui.DocumentCleanFragment as CleanFragmentHost
import app.selection.SelectionManager
import app.tracking.EventReporter
import app.download.model2.DownloadTask as MediaItem
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as TextDecoder
import text.decode.StringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment

class DeleteClickListener(
    private val host: CleanFragmentHost,
) : View.OnClickListener {
    /**
     * Holds the selection read in onClick and is handed to the dialog together with CancelAction.
     */
    inner class DeleteSelectedAction(
        private val selectedItems: List<MediaItem>,
    ) : Function0<Unit> {
        override fun invoke() {
            val type = host.model.revision
            // A revision of 2 or 4 has its own label; any other value falls back to a third.
            val from = when (type) {
                2 -> TextDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
            EventReporter.reportClick(StringDecoder.decode(byteArrayOf(), 90), from)
            for (item in selectedItems) {
                // Items whose delete returns false are skipped here, with no group update and no
                // event, but they are still removed from the selection below.
                if (!host.delete(item)) continue

                val section = host.model.key
                // A null key or null items makes this false, so the group is left untouched.
                if (section?.items?.contains(item) == true) {
                    (host.model.key?.items as MutableCollection<MediaItem>).remove(item)

                    // Subtract the removed item's size from the group total
                    host.model.key?.timestamp = host.model.key?.timestamp!! - item.totalBytes

                    // After the subtraction (a total of 5000 minus a 1200-byte item leaves 3800),
                    // setting the same key again notifies keyValues observers.
                    val cachedViews = host.model.keyValues
                    cachedViews.setValue(host.model.key)
                }

                // Posted for each successful delete, even when the item was not in the group; the
                // !! throws if model.key is null.
                EventBus.getDefault()
                    .post(SlotKey(4, host.model.key!!))
            }

            // The whole captured list is removed, and selectedLive is set again so that selection
            // observers see the change.
            val manager = SelectionManager.getInstance()
            manager.selectedItems.removeAll(selectedItems)
            manager.selectedLive.setValue(manager.selectedItems)
        }
    }

    /**
     * Deletes nothing and leaves the selection as it is.
     */
    inner class CancelAction : Function0<Unit> {
        override fun invoke() {
            val type = host.model.revision
            val from = when (type) {
                2 -> TextDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
            EventReporter.reportClick(TextDecoder.decode(byteArrayOf(), 76), from)
        }
    }

    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With an empty selection there is no report and no dialog.
        if (selectedItems.isEmpty()) {
            return
        }
        val type = host.model.revision
        val from = when (type) {
            2 -> TextDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        // The parameter map is built from the label, and the label is put in again under a second
        // key before the map is sent.
        val params = StringDecryptor.decodeToMap(byteArrayOf(), 192, from)
        params.put(StringDecoder.decode(byteArrayOf(), 151), from)
        val broadcaster = EventBroadcaster.instance
        StringDecryptor.decodeAndSend(byteArrayOf(), 39, broadcaster, params)
        val activity = host.requireActivity()
        val deleteAction = DeleteSelectedAction(selectedItems)
        val cancelAction = CancelAction()

        // Ask for confirmation before deleting the selected items
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 93))
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                TextDecoder.decode(byteArrayOf(), 120),
                builder,
                StringDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 214),
                deleteAction,
                cancelAction
            )
        )
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, TextDecoder.decode(byteArrayOf(), 153))
    }
}
