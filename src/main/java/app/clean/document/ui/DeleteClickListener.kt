package app.clean.document.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.cache.support.EventBroadcaster
import app.clean.document.ui.ToggleFlag256Action
import app.selection.SelectionManager
import app.tracking.EventReporter
import app.clean.media.model.MediaItem
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as TextDecoder
import text.decode.StringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment

class DeleteClickListener(
    private val host: CleanFragmentHost,
) : View.OnClickListener {
    inner class DeleteSelectedAction(
        private val selectedItems: List<MediaItem>,
    ) : Function0<Unit> {
        override fun invoke() {
            val type = host.model().pageType
            val from = when (type) {
                2 -> TextDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
            EventReporter.reportDialogAction(StringDecoder.decode(byteArrayOf(), 90), from)
            for (item in selectedItems) {
                host.deleteItem(item)

                val section = host.model().currentGroup
                if (section?.items?.contains(item) == true) {
                    (host.model().currentGroup?.items as MutableCollection<MediaItem>).remove(item)

                    // Subtract the removed item's size from the group total
                    host.model().currentGroup?.timestamp = host.model().currentGroup?.timestamp!! - item.totalBytes

                    val cachedViews = host.model().cachedViews
                    cachedViews.oOooo0OO(host.model().currentGroup)
                }

                ooO0OoO.oOO0o00O.oOO0o00O.oo0oo0oO.oOoOOooo()
                    .o0oo00OO(ToggleFlag256Action(4, host.model().currentGroup!!))
            }

            val manager = SelectionManager.getInstance()
            manager.selectedItems.removeAll(selectedItems)
            manager.selectionLiveData.oOooo0OO(manager.selectedItems)
        }
    }

    inner class CancelAction : Function0<Unit> {
        override fun invoke() {
            val type = host.model().pageType
            val from = when (type) {
                2 -> TextDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
            EventReporter.reportDialogAction(TextDecoder.decode(byteArrayOf(), 76), from)
        }
    }

    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        if (selectedItems.isEmpty()) {
            return
        }
        val type = host.model().pageType
        val from = when (type) {
            2 -> TextDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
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
