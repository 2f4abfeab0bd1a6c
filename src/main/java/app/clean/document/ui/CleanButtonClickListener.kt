/*
 * Handles the clean button of ImgCleanFragment. When SelectionManager holds at least one selected
 * item, it reports a click event with a page label chosen from the model's revision. It then asks
 * the fragment's TabDialogHelper to show a dialog over those items with two callbacks. The first
 * callback reports a click, shows loading, blocks outside-touch dismissal and runs an
 * AccountListLoader stored as the fragment's loadingTask. The second callback only reports a
 * click. The dialog needs cleanState, which initData creates, so a click before that reports the
 * event and then stops.
 */
package app.clean.document.ui

import android.view.View
import text.decode.StringDecoder as oOO0o00O
import app.selection.SelectionManager
import app.tracking.EventReporter
import text.decode.StringDecoder as ByteStringDecoder

class CleanButtonClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 从 SelectionManager 获取选中的项目
        val selectedItems = SelectionManager.getInstance().selectedItems
        // An empty selection returns before any event is reported or any dialog is shown.
        if (selectedItems.isEmpty()) {
            return
        }

        var page = ""
        // Revisions 2 and 4 each get their own label, and every other value, including 0, takes
        // the else label; both callbacks repeat the same three-way choice.
        when (fragment.model.revision) {
            2 -> page = ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> page = oOO0o00O.decode(byteArrayOf(), 112)
            else -> page = oOO0o00O.decode(byteArrayOf(), 191)
        }

        EventReporter.reportClick(
            ByteStringDecoder.decode(byteArrayOf(), 118),
            page
        )
        // A null cleanState skips the dialog, but the click event above has already been sent.
        if (fragment.cleanState != null) {
            fragment.cleanState!!.showSelectDialog(
                fragment.requireActivity(),
                selectedItems,
                {
                    var confirmPage = ""
                    when (fragment.model.revision) {
                        2 -> confirmPage = ByteStringDecoder.decode(byteArrayOf(), 133)
                        4 -> confirmPage = oOO0o00O.decode(byteArrayOf(), 112)
                        else -> confirmPage = oOO0o00O.decode(byteArrayOf(), 191)
                    }
                    EventReporter.reportClick(
                        ByteStringDecoder.decode(byteArrayOf(), 53), confirmPage
                    )
                    fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 138))
                    fragment.setCanceledOnTouchOutside(false)
                    // The task is stored on the fragment before run(), so the fragment keeps a
                    // reference to it, and run() executes synchronously inside the callback.
                    fragment.loadingTask = AccountListLoader(fragment)
                    fragment.loadingTask!!.run()
                },
                {
                    var cancelPage = ""
                    when (fragment.model.revision) {
                        2 -> cancelPage = ByteStringDecoder.decode(byteArrayOf(), 133)
                        4 -> cancelPage = oOO0o00O.decode(byteArrayOf(), 112)
                        else -> cancelPage = oOO0o00O.decode(byteArrayOf(), 191)
                    }
                    EventReporter.reportClick(
                        oOO0o00O.decode(byteArrayOf(), 119),
                        cancelPage
                    )
                },
                ByteStringDecoder.decode(byteArrayOf(), 251)
            )
        }
    }
}
